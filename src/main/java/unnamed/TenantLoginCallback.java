/*
 * Handles a login attempt for a tenant picked in SelectCompanyActivity. On success it loads all
 * permissions through MISACommon with a DialogPresenterHolder that wraps this callback. On error
 * it tells the activity that the company switch failed. Two-factor navigation is delegated to
 * LoginCallbackDefaults.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.login.ListTenantItem;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.booking.tabsetting.companies.SelectCompanyActivity;
import vn.com.cyretro.roombooking.module.login.LoginModel;

public class TenantLoginCallback implements LoginModel.ILoginCallback {
  public final SelectCompanyActivity activity;
  public final ListTenantItem item;

  public TenantLoginCallback(SelectCompanyActivity activity, ListTenantItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void loginError(String message) {
    // Exceptions from the activity are caught and passed to handleException with a tag, so they
    // never reach the caller.
    try {
      this.activity.changeCompanyWorkingFailed();
    } catch (Exception e) {
      MISACommon.handleException(e, "MainLoginActivity loginError");
    }
  }

  @Override
  public void loginSuccess(boolean isLoginNewTenant, LoginResponse response) {
    MISACommon.getAllPermission(this.activity, new DialogPresenterHolder(this));
  }

  @Override
  public void navigateTwoFactor() {
    LoginCallbackDefaults.navigateTwoFactor(this);
  }
}
