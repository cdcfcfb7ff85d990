package unnamed;

import android.widget.LinearLayout;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in the password field: the error border goes.
 */
public class PasswordTextWatcher extends LoginFieldTextWatcher {

    public PasswordTextWatcher(MainLoginActivity activity) {
        super(activity, "PasswordTextWatcher", false);
    }

    @Override
    protected LinearLayout border() {
        return activity.lnPassword;
    }
}
