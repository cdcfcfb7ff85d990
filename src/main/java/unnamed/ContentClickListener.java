package unnamed;

import android.view.View;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Tap on the empty part of the login screen: hides the keyboard and drops the focus.
 */
public class ContentClickListener implements View.OnClickListener {
    public final MainLoginActivity activity;

    public ContentClickListener(MainLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            MISACommon.hideKeyboard(activity);
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                focus.clearFocus();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ContentClickListener onClick");
        }
    }
}
