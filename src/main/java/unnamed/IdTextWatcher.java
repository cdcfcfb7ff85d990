package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in the ID field: the clear button shows while the focused field has text, and the error border goes.
 */
public class IdTextWatcher extends LoginFieldTextWatcher {

    public IdTextWatcher(MainLoginActivity activity) {
        super(activity, "IdTextWatcher", true);
    }

    @Override
    protected EditText field() {
        return activity.edtID;
    }

    @Override
    protected View clearButton() {
        return activity.lnClearText;
    }

    @Override
    protected LinearLayout border() {
        return activity.lnPhoneEmail;
    }
}
