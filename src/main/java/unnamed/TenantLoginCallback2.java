package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * Login to the company being switched to, after its two-factor code: on success permissions,
 * tenant settings and the licence check follow (AllPermissionCallback).
 */
public class TenantLoginCallback2 implements LoginModel.ILoginCallback {
    public final TwoFactorAuthActivity activity;

    public TenantLoginCallback2(TwoFactorAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loginSuccess(boolean isPass1, LoginResponse data) {
        MISACommon.getAllPermission(activity, new AllPermissionCallback(activity));
    }

    @Override
    public void navigateTwoFactor() {
        LoginCallbackDefaults.navigateTwoFactor(this);
    }

    @Override
    public void loginError(String message) {
        activity.selectCompanyFail();
    }
}
