package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in the domain field: the clear button shows while the focused field has text, and the error border goes.
 */
public class DomainTextWatcher extends LoginFieldTextWatcher {

    public DomainTextWatcher(MainLoginActivity activity) {
        super(activity, "DomainTextWatcher", true);
    }

    @Override
    protected EditText field() {
        return activity.edtDomain;
    }

    @Override
    protected View clearButton() {
        return activity.lnClearDomain;
    }

    @Override
    protected LinearLayout border() {
        return activity.lnDomain;
    }
}
