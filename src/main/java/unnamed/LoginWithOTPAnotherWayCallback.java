/*
 * Passes the answer to a request for the code by another way to the two-factor view, or tells the
 * view that the request failed. Both paths reach the view through the presenter's view field, cast
 * to ITwoFactorAuthView.
 */
package unnamed;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;
import vn.com.cyretro.roombooking.event.ICallbackResponse;
import vn.com.cyretro.roombooking.module.login.twofactor.ITwoFactorContact;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthPresenter;

/**
 * The other ways of getting a code (email, phone, app) go to the two-factor screen.
 */
public class LoginWithOTPAnotherWayCallback implements ICallbackResponse<LoginWithOTPAnotherWay> {
    public final TwoFactorAuthPresenter presenter;

    public LoginWithOTPAnotherWayCallback(TwoFactorAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbackResponse(LoginWithOTPAnotherWay result) {
        ((ITwoFactorContact.ITwoFactorAuthView) presenter.view).onSuccessLoginWithOTPAnotherWay(result);
    }

    /**
     * The failure carries no detail from the call, so the view always gets the same
     * ApplicationError text.
     */
    @Override
    public void iCallbackFail() {
        ((ITwoFactorContact.ITwoFactorAuthView) presenter.view).onFail(presenter.context.getString(R.string.ApplicationError));
    }
}
