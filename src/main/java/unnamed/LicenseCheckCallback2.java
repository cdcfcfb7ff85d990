/*
 * Passes a successful license check, with its LicenseEntity, to the activity's
 * checkLicenseSuccess.
 */
package unnamed;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.model.LicenseEntity;

public class LicenseCheckCallback2 implements ILicenseCallBack {
  public final BaseActivity activity;

  public LicenseCheckCallback2(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void checkLicenseSuccess(LicenseEntity value) {
    activity.checkLicenseSuccess(value);
  }

  /**
   * A failed check has an empty body here, so the activity gets no call.
   */
  @Override
  public void checkLicenseFailed() {
  }
}
