package vn.com.cyretro.roombooking.module.login.twofactor;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.LoginWithOTPAnotherWayCallback;
import unnamed.ResendOTPCallback;
import unnamed.TwoFactorResponseCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.login.twofactor.OTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.ResendOTPEntity;
import vn.com.cyretro.roombooking.model.login.twofactor.TokenEntity;

/**
 * Forwards each two-factor request to the model together with this presenter's composite. Results
 * come back through callback objects that are given this presenter.
 */
public class TwoFactorAuthPresenter extends BasePresenter<ITwoFactorContact.ITwoFactorAuthView, TwoFactorAuthModel>
        implements ITwoFactorContact.ITwoFactorAuthPresenter {

    /**
     * Constructor with params
     * @param view
     * @param compositeDisposable
     */
    public TwoFactorAuthPresenter(ITwoFactorContact.ITwoFactorAuthView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    /**
     * This event is used to {call api login with OTP}
     */
    @Override
    public void loginWithOTP(OTPEntity loginParam) {
        try {
            // A new callback object is made for each request.
            model.loginWithOTP(compositeDisposable, loginParam, new TwoFactorResponseCallback(this));
        } catch (Exception ex) {
            // Exceptions are only logged here, so the view gets no reply for this request.
            MISACommon.handleException(ex);
        }
    }

    /**
     * This event is used to {call api login with OTP another way}
     */
    @Override
    public void loginWithOTPAnotherWay(TokenEntity tokenParam) {
        try {
            model.loginWithOTPAnotherWay(compositeDisposable, tokenParam, new LoginWithOTPAnotherWayCallback(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * This event is used to {call api resend OTP}
     */
    @Override
    public void resendOTP(ResendOTPEntity resendOTPParam) {
        try {
            model.resendOTP(compositeDisposable, resendOTPParam, new ResendOTPCallback(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * This event is used to {init Model}
     * @return
     */
    @Override
    public TwoFactorAuthModel getModel() {
        // Returns a new model on every call. TwoFactorAuthModel declares no fields of its own.
        return new TwoFactorAuthModel();
    }

}
