/*
 * Builds a parameter set of app version, app code and device OS. The defaults,
 * MISAConstant.APP_VERSION, BookingRoom and Android, are filled in when the object is created, so
 * a new instance needs no setup; each setter can override one value.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.common.MISAConstant;

public class CheckRequireUpdateParamEntity {
    public String AppVersion = MISAConstant.APP_VERSION;
    public String AppCode = "BookingRoom";
    public String DeviceOS = "Android";


    public String getAppCode() {
        return AppCode;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }
}
