package unnamed;

import android.app.Activity;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Goes back on the activity when run (posted with a delay by the caller).
 */
public class DelayedBackRunnable implements Runnable {
    public final Activity activity;

    public DelayedBackRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DelayedBackRunnable run");
        }
    }
}
