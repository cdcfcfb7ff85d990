/*
 * Issues the three two-factor login calls (OTP login, login another way, and OTP resend) through
 * the shared Retrofit service from AuthenServiceRetrofit. Each request runs on the IO scheduler,
 * and its result arrives on the Android main thread. Every subscription is added to the caller's
 * CompositeDisposable so the caller can cancel it. OTP login parses the raw body itself so it can
 * read the response headers and store the x-sessionid cookie in the encrypted cache before
 * reporting success. Stream errors go to MISACommon.handleError, and exceptions thrown while
 * building a chain go to MISACommon.handleException.
 */
package vn.com.cyretro.roombooking.module.login.twofactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.event.ICallbackResponse;
import vn.com.cyretro.roombooking.event.OnErrorTwoFactorAuthEvent;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;
import vn.com.cyretro.roombooking.model.login.twofactor.OTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.ResendOTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.TokenEntity;
import vn.com.cyretro.roombooking.service.AuthenServiceRetrofit;

/**
 * Holds no state of its own; the context handed to the error handlers is the one inherited from
 * BaseModel.
 */
public class TwoFactorAuthModel extends BaseModel {

    /**
     * This event is used to {call api login with OTP}
     * @param loginParam
     * @param iCallbackResponse
     */
    public void loginWithOTP(CompositeDisposable compositeDisposable, OTPEntity loginParam, final ICallbackResponse<LoginResponse> iCallbackResponse) {
        try {
            // subscribeOn puts the network call on the IO scheduler, whatever its position in the
            // chain, while observeOn moves the lambdas below onto the main thread, so the callback
            // may touch UI.
            compositeDisposable.add(AuthenServiceRetrofit.newIntance()
                    .loginWithOTP(loginParam)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(httpResponse -> {
                        LoginResponse loginResponse = null;
                        try {
                            // The body is read as a raw string, which consumes it; a read failure
                            // reports failure and returns before any cookie is stored.
                            loginResponse = MISACommon.convertJsonToObject(httpResponse.body().string(), LoginResponse.class);
                        } catch (IOException e) {
                            iCallbackResponse.iCallbackFail();
                            e.printStackTrace();
                            return;
                        }
                        // Sub code 9 takes the success path even when isSuccess is false; a null
                        // parse result skips both branches and reaches iCallbackFail.
                        if ((loginResponse != null && loginResponse.isSuccess()) ||
                                (loginResponse != null && !loginResponse.isSuccess() && loginResponse.getSubCode() == 9)) {
                            // First pass: when the header named by HEADER_COOKIE exists, the whole
                            // header dump is split on "Set-Cookie:". For example, the chunk "
                            // x-sessionid=abc; path=/" gives the first segment " x-sessionid=abc",
                            // which strips to "abc" and is stored.
                            if (httpResponse.headers().get(MISAConstant.HEADER_COOKIE) != null) {
                                String cookies_ = httpResponse.headers().toString();
                                String[] cookies = cookies_.split("Set-Cookie:");
                                for (String cookie : cookies) {
                                    if (cookie.split(";")[0].contains("x-sessionid=")
                                            && !cookie.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                                        // Each later match overwrites the cached value, so the
                                        // last non-empty session id wins.
                                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, cookie.split(";")[0].replaceFirst("x-sessionid=", "").trim());
                                    }
                                }
                            }
                            // Second pass reads each Set-Cookie value separately and writes the
                            // same cache key, so its match replaces any value from the first pass.
                            if (httpResponse.headers().names().contains("Set-Cookie")) {
                                List<String> cookies = httpResponse.headers().values("Set-Cookie");
                                for (String cookie : cookies) {
                                    if (cookie.split(";")[0].contains("x-sessionid=")
                                            && !cookie.split(";")[0].replaceFirst("x-sessionid=", "").trim().equalsIgnoreCase("")) {
                                        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, cookie.split(";")[0].replaceFirst("x-sessionid=", "").trim());
                                    }
                                }
                            }
                            // The callback fires only after the session id is cached, so the
                            // receiver can rely on the cache.
                            iCallbackResponse.iCallbackResponse(loginResponse);
                        } else if(loginResponse != null && (loginResponse.getSubCode()==2||loginResponse.getSubCode()==111||loginResponse.getSubCode()==145)){
                            // For these sub codes the callback is never called. Instead an event
                            // carries the second hyphen-separated piece of the system message,
                            // e.g. "E-Wrong code" gives "Wrong code", along with the sub code.
                            EventBus.getDefault().post(new OnErrorTwoFactorAuthEvent(loginResponse.getSystemMessage().split("-")[1],loginResponse.getSubCode()));
                        }
                        else {
                            if (iCallbackResponse != null) {
                                iCallbackResponse.iCallbackFail();
                            }
                        }
                    }, throwable -> MISACommon.handleError(context, throwable, iCallbackResponse)));
        } catch (Exception ex) {
            // Covers only failures while building and subscribing the chain; errors emitted by the
            // request reach the throwable lambda above.
            MISACommon.handleException(ex);
        }
    }

    /**
     * This event is used to {call api login with OTP another way}
     * @param disposables
     * @param tokenParam
     * @param iCallbackResponse
     */
    public void loginWithOTPAnotherWay(CompositeDisposable disposables, TokenEntity tokenParam, final ICallbackResponse<LoginWithOTPAnotherWay> iCallbackResponse) {
        try {
            // Here Gson parses the body into BaseEntityResult, and on success only its data part
            // reaches the callback.
            disposables.add(AuthenServiceRetrofit.newIntance()
                    .loginWithOTPAnotherWay(tokenParam)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((BaseEntityResult<LoginWithOTPAnotherWay> loginWithOTPAnotherWay) -> {
                        if (loginWithOTPAnotherWay.isSuccess()) {
                            iCallbackResponse.iCallbackResponse(loginWithOTPAnotherWay.getData());
                        } else {

                            if (iCallbackResponse != null) {
                                iCallbackResponse.iCallbackFail();
                            }
                        }
                    }, throwable -> MISACommon.handleError(context, throwable, iCallbackResponse)));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * This event is used to {call api resend OTP}
     * @param resendOTPParam
     * @param iCallbackResponse
     */
    public void resendOTP(CompositeDisposable compositeDisposable, ResendOTPEntity resendOTPParam, final ICallbackResponse<BaseEntityResult> iCallbackResponse) {
        try {
            // Unlike the other two calls, on success the whole BaseEntityResult reaches the
            // callback, not just its data.
            compositeDisposable.add(AuthenServiceRetrofit.newIntance()
                    .resendOTP(resendOTPParam)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((BaseEntityResult resendOTP) -> {
                        if (resendOTP.isSuccess()) {
                            iCallbackResponse.iCallbackResponse(resendOTP);
                        } else {

                            if (iCallbackResponse != null) {
                                iCallbackResponse.iCallbackFail();
                            }
                        }
                    }, throwable -> MISACommon.handleError(context, throwable, iCallbackResponse)));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
