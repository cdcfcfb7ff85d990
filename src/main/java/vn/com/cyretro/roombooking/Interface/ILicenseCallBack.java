/*
 * Reports a license check: a LicenseEntity on success, nothing on failure.
 */
package vn.com.cyretro.roombooking.Interface;

import vn.com.cyretro.roombooking.model.LicenseEntity;

public interface ILicenseCallBack {
    void checkLicenseSuccess(LicenseEntity licenseEntity);
    void checkLicenseFailed();
}
