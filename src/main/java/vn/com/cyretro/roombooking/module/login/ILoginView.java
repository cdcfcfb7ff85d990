package vn.com.cyretro.roombooking.module.login;

import vn.com.cyretro.roombooking.model.LicenseEntity;

/**
 * View contract of the login screens; LoginPresenter takes it as its view type. Each screen
 * handles the result of the licence check after login.
 */
public interface ILoginView {
    void checkLicenseSuccess(LicenseEntity licenseEntity);
}
