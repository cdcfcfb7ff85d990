package unnamed;

import vn.com.cyretro.roombooking.SplashActivity;
import vn.com.cyretro.roombooking.common.ExtraCache;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

/**
 * Start of the launcher, run after the splash delay. With a cached session the server chosen at
 * login is set again and the licence is checked (LicenseCallbackBridge); without one the intro
 * opens.
 */
public class LicenseScreenContext implements Runnable {
    public final SplashActivity host;

    public LicenseScreenContext(SplashActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (MISACache.getInstance().getCacheUser() != null
                    && !MISACommon.isNullOrEmpty(MISACache.getInstance().getString(MISAConstant.CACHE_COOKIE))) {
                MISACommon.setEnvironment(ExtraCache.getInstance().getEnvironment());
                MISACommon.checkLicenseSubScription(new LicenseCallbackBridge(this));
            } else {
                host.directToIntroActivity();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LicenseScreenContext run");
            host.directToIntroActivity();
        }
    }
}
