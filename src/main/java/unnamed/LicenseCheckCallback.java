package unnamed;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.model.LicenseEntity;

/**
 * Licence check after switching company: the result goes to the company screen. A refused or
 * failed check does not block: it is handled as "no restriction" (no entity).
 */
public class LicenseCheckCallback implements ILicenseCallBack {
    public final LoginResponseCallback outer;

    public LicenseCheckCallback(LoginResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        outer.outer.parent.activity.checkLicenseSuccess(licenseEntity);
    }

    @Override
    public void checkLicenseFailed() {
        outer.outer.parent.activity.checkLicenseSuccess(null);
    }
}
