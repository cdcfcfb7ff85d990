/*
 * Routes a license check result to the presenter of the owner's host. Success passes the license
 * entity on for handling, and failure goes straight to the main activity.
 */
package unnamed;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.model.LicenseEntity;

public class LicenseCallbackBridge implements ILicenseCallBack {
    public final LicenseScreenContext owner;

    public LicenseCallbackBridge(LicenseScreenContext owner) {
        this.owner = owner;
    }

    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        owner.host.presenter.checkLicenseSuccess(licenseEntity);
    }

    @Override
    public void checkLicenseFailed() {
        owner.host.presenter.directToMainActivity();
    }
}
