/*
 * Declares the contract of the two-factor login screen: the presenter takes an OTP, a token or a
 * resend request, and answers through the view's failure, login-success or alternative-ways
 * callbacks.
 */
package vn.com.cyretro.roombooking.module.login.twofactor;

import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;
import vn.com.cyretro.roombooking.model.login.twofactor.OTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.ResendOTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.TokenEntity;

public interface ITwoFactorContact {
    interface ITwoFactorAuthView {
        void onFail(String message);

        /**
         * isMultiTenant tells the view whether tenant selection must follow.
         */
        void onSuccessLogin(boolean isMultiTenant, LoginResponse loginResponse);

        void onSuccessLoginWithOTPAnotherWay(LoginWithOTPAnotherWay loginWithOTPAnotherWay);
    }

    interface ITwoFactorAuthPresenter {
        void loginWithOTP(OTPEntity otpEntity);

        void loginWithOTPAnotherWay(TokenEntity tokenEntity);

        void resendOTP(ResendOTPEntity resendOTPEntity);
    }
}
