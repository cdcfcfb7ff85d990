/*
 * Lazily builds one shared APIService through Retrofit and keeps it in a static field, so later
 * calls return the same instance. Its OkHttp client has 60-second read and connect timeouts, logs
 * full request and response bodies, and runs a header interceptor on every call. The interceptor
 * reads the session cookie and permission token from the cache on each request, so new values take
 * effect without rebuilding. resetInstance drops the cached instance and builds a new one, which
 * also picks up the server address current at that moment.
 */
package vn.com.cyretro.roombooking.service;

import android.os.Build;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

public class ServiceRetrofit {
    public static APIService apiService;

    public static APIService newIntance() {
        if (apiService == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(60L, TimeUnit.SECONDS);//Up time out read
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);//Up time out connect
            // Interceptors run in the order added, so the logging interceptor sees each request
            // before the header interceptor adds its headers; the logged request headers do not
            // show them.
            httpClient.addInterceptor(httpLoggingInterceptor);
            httpClient.addInterceptor(interceptor);
            // The base URL is read only here, so a later change to the server address has no
            // effect until resetInstance is called.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AuthenticationService.Server)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(MISACommon.createGsonISODate()))
                    .client(httpClient.build())
                    .build();
            apiService = retrofit.create(APIService.class);
        }
        return apiService;
    }

    /**
     * Reset OKhtttp
     */
    public static void resetInstance() {
        // Clearing the field first forces newIntance to take its build branch instead of returning
        // the old client.
        apiService = null;
        newIntance();
    }

    /**
     * Bộ đánh chặn hỗ trợ thêm header cho request
     */
    public static Interceptor interceptor = chain -> {

        Request request = chain.request();//Tham giao đến request hỗ trợ thêm Header

        // Read on every request rather than once at build time, so a token stored after login is
        // sent by the same client.
        String appPermissionToken = MISACache.getInstance().getAppPermissionToken();

        //Xây dựng header cho việc request
        Request.Builder requestBuilder = request.newBuilder()
                .header(MISAConstant.SESSION_ID, MISACache.getInstance().getStringDecrypt(MISAConstant.CACHE_COOKIE))
                .header(MISAConstant.CONTENT_TYPE, MISAConstant.DEFAULT_CONTENT_TYPE)
                .header(MISAConstant.DEVICE_OS, MISAConstant.ANDROID)
                .header(MISAConstant.DEVICE_NAME, Build.MODEL)
                .header("AppVersion", MISAConstant.APP_VERSION)//App version
                .header(MISAConstant.APP_CODE, MISAConstant.APP_BOOKING_ROOM_CODE)//App code
                .header(MISAConstant.DEVICE_ID, MISACommon.getStringData(MISACommon.getDeviceID()))
                .method(request.method(), request.body());
        // The permission header is added only when a token exists; with a null or empty token the
        // request goes out without it.
        if (!MISACommon.isNullOrEmpty(appPermissionToken)) {
            requestBuilder.header(MISAConstant.PERMISSION, appPermissionToken);//Permission
        }
        // Only a mask is logged, never the token or session values, and only to show whether a
        // token was present.
        Log.d("OkHttp", "Permission: " + (MISACommon.isNullOrEmpty(appPermissionToken) ? "" : "***"));
        Log.d("OkHttp", "x-sessionid: ***");
        request = requestBuilder.build();
        Response response = chain.proceed(request);
        return response;
    };

}
