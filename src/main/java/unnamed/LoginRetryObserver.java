/*
 * RxJava Observer of the re-login request. onNext parses the body into LoginResponse and then ends
 * the retry, signs in to a tenant, opens the two-factor screen, or returns to login. The caller's
 * callback hears onSuccess or onFailed, except for multi-company users, where it goes to
 * loginWithTenant. Activities start with FLAG_ACTIVITY_NEW_TASK because the context need not be an
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.listeners.ICallbackRequest;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * Sign-in again with the cached credentials after the session expired (HTTP 401). On success the
 * new session cookie is stored; a multi-company user then signs in to the cached company again. A
 * user with two-factor sign-in goes to the code screen (IS_RELOGIN). Otherwise the user goes back to
 * the login screen.
 */
public class LoginRetryObserver implements Observer<Response<ResponseBody>> {
    public final Context context;
    public final ICallbackRequest<Boolean> callback;

    public LoginRetryObserver(Context context, ICallbackRequest<Boolean> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        try {
            LoginResponse loginResponse = null;
            // A missing response or body leaves loginResponse null, which ends in backToLogin.
            if (response != null && response.body() != null) {
                // string() consumes the body, so it can be read only this once.
                loginResponse = MISACommon.convertJsonToObject(response.body().string(), LoginResponse.class);
            }
            // Sub-code 9 follows the same path as isSuccess. The session cookie is saved before
            // any further request.
            if (loginResponse != null && (loginResponse.isSuccess() || loginResponse.getSubCode() == 9)) {
                saveCookie(response);
                // Multi-company users with a token store it and sign in to the tenant again;
                // loginWithTenant receives the callback and reports the outcome.
                if (loginResponse.getData().isMultiTenants() && loginResponse.getData().getAccessToken() != null) {
                    MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_TOKEN, MISACommon.getStringData(loginResponse.getData().getAccessToken().getToken()));
                    MISACommon.loginWithTenant(context, loginResponse.getData(), callback);
                } else {
                    // For other users, the returned user is cached and the retry is reported done.
                    MISACache.getInstance().setCacheUser(loginResponse.getData().getUser());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            } else if (loginResponse != null && loginResponse.getSubCode() == 8) {
                // For sub-code 8, the token and the whole login response are cached first for the
                // code screen. The callback is not called on this path.
                MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_TOKEN, MISACommon.getStringData(loginResponse.getData().getAccessToken().getToken()));
                MISACache.getInstance().putString(MISAConstant.LOGIN_DATA, MISACommon.convertObjectToJsonString(loginResponse));
                Intent intent = new Intent(context, TwoFactorAuthActivity.class);
                intent.putExtra(MISAConstant.IS_RELOGIN, true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                backToLogin();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginRetryObserver onNext");
            // A parse or cache error also leads back to the login screen.
            backToLogin();
        }
    }

    private void saveCookie(Response<ResponseBody> response) {
        // Each Set-Cookie value is cut at its first ';', so "x-sessionid=abc; Path=/" gives
        // "x-sessionid=abc", stored as "abc". Values that lack the name or are empty are skipped,
        // and if several match, the last one wins.
        List<String> cookies = response.headers().values("Set-Cookie");
        for (String cookie : cookies) {
            String pair = cookie.split(";")[0];
            if (pair.contains("x-sessionid=") && !pair.replaceFirst("x-sessionid=", "").trim().isEmpty()) {
                MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, pair.replaceFirst("x-sessionid=", "").trim());
            }
        }
    }

    /**
     * The cached credentials no longer sign in: the session is dropped and the login screen opens.
     */
    private void backToLogin() {
        try {
            if (callback != null) {
                // The caller hears onFailed first; then the cache is cleared and the login screen
                // replaces the whole task through NEW_TASK with CLEAR_TASK.
                callback.onFailed();
            }
            MISACache.getInstance().clearAll();
            context.startActivity(new Intent(context, MainLoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginRetryObserver backToLogin");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A request error only reports failure. Unlike onNext, it neither clears the cache nor
        // opens the login screen.
        if (callback != null) {
            callback.onFailed();
        }
    }

    @Override
    public void onComplete() {
    }
}
