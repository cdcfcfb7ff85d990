/*
 * Handles the HTTP reply whose body is parsed as a tenant login response. Only a parsed,
 * successful response leads to caching any non-empty x-sessionid cookie and the user, then to
 * loginSuccess(true, null). Every other outcome, including exceptions and onError, ends in
 * loginError with the generic error string.
 */
package unnamed;

import android.content.Context;

import com.misa.roombooking.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.model.login.TernantResponse;
import vn.com.cyretro.roombooking.module.login.LoginModel;

public class TenantLoginObserver implements Observer<Response<ResponseBody>> {
    public final LoginModel.ILoginCallback callback;
    public final Context context;

    public TenantLoginObserver(LoginModel.ILoginCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        try {
            if (response != null) {
                // A missing body makes this call throw; the catch then reports the generic error.
                TernantResponse loginResponse = MISACommon.convertJsonToObject(response.body().string(), TernantResponse.class);
                // Cookies are read only after a successful parse, so a failed reply leaves the
                // cached session id unchanged.
                if (loginResponse != null && loginResponse.isSuccess()) {

                    // Cache the x-sessionid value from the Set-Cookie headers
                    if (response.headers().get("Set-Cookie") != null) {
                        // Same extraction as the first login. Each "Set-Cookie:" piece keeps the
                        // text before its first ";", so "x-sessionid=def; HttpOnly" yields "def",
                        // and blank values are skipped.
                        String cookiesHeader = response.headers().toString();
                        String[] headerList = cookiesHeader.split("Set-Cookie:");
                        for (String header : headerList) {
                            if (header.split(";")[0].contains("x-sessionid=") &&
                                    !header.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                                String sessionId = header.split(";")[0].replaceFirst("x-sessionid=", "").trim();
                                MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, sessionId);
                            }
                        }
                    }

                    if (response.headers().names().contains("Set-Cookie")) {
                        // Second pass over the individual header values; either pass can store the
                        // id.
                        List<String> headerList = response.headers().values("Set-Cookie");
                        for (String header : headerList) {
                            if (header.split(";")[0].contains("x-sessionid=") &&
                                    !header.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                                String sessionId = header.split(";")[0].replaceFirst("x-sessionid=", "").trim();
                                MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, sessionId);
                            }
                        }
                    }

                    // The user is cached before loginSuccess runs, so the callback can read it; no
                    // response object is passed on.
                    MISACache.getInstance().setCacheUser(loginResponse.getTernantData().getUser());
                    callback.loginSuccess(true, null);
                } else {
                    callback.loginError(context.getString(R.string.ApplicationError));
                }
            } else {
                callback.loginError(context.getString(R.string.ApplicationError));
            }
        } catch (Exception ex) {
            // Unlike the first login observer, a caught exception is both logged and reported to
            // the callback.
            MISACommon.handleException(ex, "onLoginWithTenant");
            callback.loginError(context.getString(R.string.ApplicationError));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors here report the generic message without resetting the environment.
        callback.loginError(context.getString(R.string.ApplicationError));
    }

    @Override
    public void onComplete() {
    }
}
