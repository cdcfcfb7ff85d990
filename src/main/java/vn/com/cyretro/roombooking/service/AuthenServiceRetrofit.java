/*
 * Builds one Retrofit APIService against the authentication server and caches it in a static
 * field. Every request passes through a Content-Type interceptor and a logging interceptor.
 * resetInstance discards the cached service and builds a new one, so a changed base address takes
 * effect.
 */
package vn.com.cyretro.roombooking.service;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

public class AuthenServiceRetrofit {
    /**
     * Rebuilds each request with Content-Type set to the default value, replacing any existing
     * value while keeping method and body.
     */
    public static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .header("Content-Type",MISAConstant.DEFAULT_CONTENT_TYPE)
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        }
    };
    public static APIService apiService;

    /**
     * The base URL is read only when the service is built, so later changes to Authen_Server need
     * resetInstance.
     */
    public static APIService newIntance() {
        if (apiService == null) {
            // This local shadows the static field of the same name, which is why the next
            // additions qualify the static one.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Request and response bodies carry credentials and OTP, so only request lines are logged
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.addInterceptor(interceptor);
            builder.addInterceptor(AuthenServiceRetrofit.interceptor);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AuthenticationService.Authen_Server)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(MISACommon.createGsonISODate()))
                    .client(builder.build())
                    .build();
            apiService = retrofit.create(APIService.class);
        }
        return apiService;
    }

    /**
     * Khởi tạo lại api service
     */
    public static void resetInstance() {
        // Clearing the field first forces newIntance to build again rather than return the cached
        // service.
        apiService = null;
        AuthenServiceRetrofit.newIntance();
    }
}
