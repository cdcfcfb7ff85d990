/*
 * Passes the outcome of a two-factor login back to the presenter's view. A result goes on together
 * with its multi-tenant flag from the response data. A failure shows the generic application error
 * text from the presenter's context.
 */
package unnamed;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.event.ICallbackResponse;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.twofactor.ITwoFactorContact;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthPresenter;

public class TwoFactorResponseCallback implements ICallbackResponse<LoginResponse> {
    public final TwoFactorAuthPresenter presenter;

    public TwoFactorResponseCallback(TwoFactorAuthPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter's view must be a two-factor view because of this cast, and result and its data
     * must be non-null.
     */
    @Override
    public void iCallbackResponse(LoginResponse result) {
        ((ITwoFactorContact.ITwoFactorAuthView) presenter.view).onSuccessLogin(result.getData().isMultiTenants(), result);
    }

    @Override
    public void iCallbackFail() {
        ((ITwoFactorContact.ITwoFactorAuthView) presenter.view).onFail(presenter.context.getString(R.string.ApplicationError));
    }
}
