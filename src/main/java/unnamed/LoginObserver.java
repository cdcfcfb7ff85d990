/*
 * Handles the HTTP reply to a username/password login. onNext parses the body into a login
 * response and caches any non-empty x-sessionid cookie. It then branches on isSuccess and the
 * sub-code. A success or sub-code 9 stores the credentials plus token, user or login data, then
 * calls loginSuccess. Sub-code 8 caches state and starts the two-factor step. Every other outcome
 * calls loginError with a server message or the generic error string, as do onError and an empty
 * body.
 */
package unnamed;

import android.content.Context;

import com.misa.roombooking.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.LoginModel;

public class LoginObserver implements Observer<Response<ResponseBody>> {
    public final Context context;
    public final LoginModel.ILoginCallback callback;
    /**
     * Credentials that were submitted; they are saved to preferences when the login succeeds or
     * needs a second factor.
     */
    public final ObjectLogin login;

    public LoginObserver(LoginModel.ILoginCallback callback, Context context, ObjectLogin login) {
        this.callback = callback;
        this.context = context;
        this.login = login;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        try {
            if (response != null) {
                LoginResponse loginResponse;
                try {
                    // An empty body resets the environment through setEnvironment(null) before
                    // reporting the generic error, as onError does.
                    if (response.body() == null) {
                        MISACommon.setEnvironment(null);
                        callback.loginError(context.getString(R.string.ApplicationError));
                        return;
                    }
                    // string() reads and closes the whole body, so the body cannot be read a
                    // second time.
                    loginResponse = MISACommon.convertJsonToObject(response.body().string(), LoginResponse.class);
                } catch (IOException e) {
                    callback.loginError(context.getString(R.string.ApplicationError));
                    e.printStackTrace();
                    return;
                }

                // Cache the x-sessionid value from the Set-Cookie headers
                if (response.headers().get("Set-Cookie") != null) {
                    // The raw header dump is split on "Set-Cookie:" and only the text before each
                    // piece's first ";" is checked. For example, " x-sessionid=abc; Path=/"
                    // becomes " x-sessionid=abc", which yields "abc" after the prefix is removed
                    // and the text trimmed.
                    String cookiesHeader = response.headers().toString();
                    String[] headerList = cookiesHeader.split("Set-Cookie:");
                    for (String header : headerList) {
                        // Blank values such as "x-sessionid=;" are skipped, so they never
                        // overwrite a cached session id.
                        if (header.split(";")[0].contains("x-sessionid=") &&
                                !header.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                            String sessionId = header.split(";")[0].replaceFirst("x-sessionid=", "").trim();
                            MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, sessionId);
                        }
                    }
                }

                // Second pass over the individual Set-Cookie values. For example,
                // ["x-sessionid=abc; Path=/", "theme=dark"] stores "abc" and ignores the other
                // cookie.
                if (response.headers().names().contains("Set-Cookie")) {
                    List<String> headerList = response.headers().values("Set-Cookie");
                    for (String header : headerList) {
                        if (header.split(";")[0].contains("x-sessionid=") &&
                                !header.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                            String sessionId = header.split(";")[0].replaceFirst("x-sessionid=", "").trim();
                            MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, sessionId);
                        }
                    }
                }

                //dang nhap thanh cong
                if ((null != loginResponse && loginResponse.isSuccess())
                        || (loginResponse != null && !loginResponse.isSuccess() && loginResponse.getSubCode() == 9)) {
                    // Reached when isSuccess is true, or when isSuccess is false with sub-code 9;
                    // the entered credentials are stored in both cases.
                    MISACache.getInstance().setPreferenceUsername(login.getUserName());
                    MISACache.getInstance().setPreferencePassword(login.getPassword());
                    //nếu la multitenant se luu
                    if (loginResponse.getData().isMultiTenants() && loginResponse.getData().getAccessToken().getToken() != null) {
                        // The token is stored only for multi-tenant accounts that have a non-null
                        // token.
                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_TOKEN, MISACommon.getStringData(loginResponse.getData().getAccessToken().getToken()));
                    }

                    //MultiTenants
                    if (loginResponse.getData().isMultiTenants() && loginResponse.getData().getListTenant() != null &&
                            loginResponse.getData().getListTenant().size() > 0) {
                        // A non-empty tenant list passes true to the callback. The callback runs
                        // before LOGIN_DATA is written, so any synchronous read of it inside the
                        // callback cannot yet see this response's data.
                        callback.loginSuccess(true, loginResponse);
                        MISACache.getInstance().putString(MISAConstant.LOGIN_DATA, MISACommon.convertObjectToJsonString(loginResponse.getData()));
                    } else {
                        //Không là multiTenants
                        callback.loginSuccess(false, loginResponse);
                        // Accounts that are not multi-tenant, and multi-tenant ones with no
                        // tenants, take this branch. The callback gets false, and only afterwards
                        // are the user and company code cached.
                        MISACache.getInstance().setCacheUser(loginResponse.getData().getUser());
                        MISACache.getInstance().putString(MISAConstant.COMPANY_CODE, "test");
                    }
                } else {
                    // For sub-code 8, credentials, token and login data are all cached before
                    // navigateTwoFactor is called. Unlike the multi-tenant path, LOGIN_DATA here
                    // holds the whole response, not just its data part.
                    if (loginResponse != null && loginResponse.getSubCode() == 8) {
                        //Yêu cầu xác thưc 2FA
                        MISACache.getInstance().setPreferenceUsername(login.getUserName());
                        MISACache.getInstance().setPreferencePassword(login.getPassword());
                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_TOKEN, MISACommon.getStringData(loginResponse.getData().getAccessToken().getToken()));
                        MISACache.getInstance().putString(MISAConstant.LOGIN_DATA, MISACommon.convertObjectToJsonString(loginResponse));
                        callback.navigateTwoFactor();
                    } else {
                        if (null != loginResponse && loginResponse.getSubCode() == 102) {
                            // The message is split on "-" and the trimmed second part is shown.
                            // For example, "E102 - Account locked - retry" shows "Account locked".
                            // A message with no hyphen falls back to the generic error.
                            String systemMessage = loginResponse.getSystemMessage().toString();
                            String[] messageList = systemMessage.split("-");
                            if (messageList.length > 1) {
                                callback.loginError(messageList[1].trim());
                            } else {
                                callback.loginError(context.getString(R.string.ApplicationError));
                            }
                        } else {
                            callback.loginError(context.getString(R.string.ApplicationError));
                        }
                    }
                }
            } else {
                callback.loginError(context.getString(R.string.ApplicationError));
            }
        } catch (Exception ex) {
            // An exception from parsing or caching, such as a missing data field, is only passed
            // to the common handler, and the callback gets no result in that case.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // Stream or network errors reset the environment and report the generic error. A
            // failure while doing so is logged with the label "onLoginByID".
            MISACommon.setEnvironment(null);
            callback.loginError(context.getString(R.string.ApplicationError));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "onLoginByID");
        }
    }

    @Override
    public void onComplete() {
    }

}
