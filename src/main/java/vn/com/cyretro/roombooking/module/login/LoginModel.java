/*
 * Starts the two login requests, plain login and tenant login, through AuthenServiceRetrofit, and
 * hands the results to observers that report to an ILoginCallback. Each request runs on the io
 * scheduler, and its result is delivered on the Android main thread, so the callbacks can touch
 * views. The private handleError and handleResponse overloads pass a response or a failure on to
 * the two smaller callback interfaces. The overload used is chosen by the type of the callback
 * passed in.
 */
package vn.com.cyretro.roombooking.module.login;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.LoginObserver;
import unnamed.TenantLoginObserver;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.ObjectLogin;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.RequestTenantLogin;
import vn.com.cyretro.roombooking.service.AuthenServiceRetrofit;

public class LoginModel extends BaseModel {
    public static void login(Context context, ObjectLogin objectLogin, @NonNull ILoginCallback callback) {
        // Only exceptions thrown while building and subscribing the chain land in this catch.
        // Failures of the request itself reach LoginObserver through the stream.
        try {
            AuthenServiceRetrofit.newIntance()
                    .login(objectLogin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LoginObserver(callback, context, objectLogin));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getEventCurrentTime");
        }
    }

    private void handleError(Throwable e, ICallbackResponse callback) {
        try {
            // A null callback is allowed, and the failure is then dropped. An exception thrown by
            // the callback is logged rather than propagated.
            if (callback != null) {
                callback.iCallbackFail();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel handleError");
        }
    }

    private void handleResponse(Response<ResponseBody> response, ICallbackResponse callback) {
        try {
            if (callback != null) {
                callback.iCallbackResponse(response);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "handleResponse");
        }
    }

    public static void loginWithTenant(Context context, RequestTenantLogin requestTenantLogin, @NonNull ILoginCallback callback) {
        try {
            AuthenServiceRetrofit.newIntance()
                    .loginWithTenant(requestTenantLogin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new TenantLoginObserver(callback, context));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getEventCurrentTime");
        }
    }

    private void handleError(Throwable e, ICallbackLoginWithTenant callback) {
        try {
            if (callback != null) {
                callback.onCallFail();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel handleError");
        }
    }

    private void handleResponse(Response<ResponseBody> response, ICallbackLoginWithTenant callback) {
        try {
            // A null callback drops the response, and an exception thrown inside the callback is
            // logged here.
            if (callback != null) {
                callback.onCallSuccess(response);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "handleResponse");
        }
    }

    public interface ILoginCallback {
        /**
         * Thông báo đăng nhập thành công
         *
         * @param isPass1 có pass1 hay k
         * @param data    thông tin trả về Object trả về khi login thuần
         */
        void loginSuccess(boolean isPass1, LoginResponse data);

        /**
         * Điều hướng đến 2 lớp xác thực, hỗ trợ cho login thuần
         */
        void navigateTwoFactor();

        /**
         * Hiển thị lỗi khi check login không thành công
         *
         * @param message messsage
         */
        void loginError(String message);
    }

    /**
     * Two outcomes of a raw response call: the response on success, or a failure signal that
     * carries no error detail.
     */
    public interface ICallbackResponse {
        void iCallbackResponse(Response<ResponseBody> response);

        void iCallbackFail();
    }

    /**
     * Same shape as ICallbackResponse, used by the tenant-login handler overloads.
     */
    public interface ICallbackLoginWithTenant {
        void onCallSuccess(Response<ResponseBody> response);

        void onCallFail();
    }
}
