package unnamed;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.event.ICallbackResponse;
import vn.com.cyretro.roombooking.module.login.twofactor.ITwoFactorContact;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthPresenter;

/**
 * A new code was sent the chosen way: nothing more to show. A failure is shown as an error.
 */
public class ResendOTPCallback implements ICallbackResponse<BaseEntityResult> {
    public final TwoFactorAuthPresenter presenter;

    public ResendOTPCallback(TwoFactorAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbackResponse(BaseEntityResult result) {
        // The screen already shows where the new code goes.
    }

    @Override
    public void iCallbackFail() {
        ((ITwoFactorContact.ITwoFactorAuthView) presenter.view).onFail(presenter.context.getString(R.string.ApplicationError));
    }
}
