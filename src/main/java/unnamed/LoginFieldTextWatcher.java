package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in a field of the login screen: where the field has a clear button, it shows while the
 * focused field has text; the error border goes. The views are read from the activity at each
 * change.
 */
public abstract class LoginFieldTextWatcher implements TextWatcher {
    public final MainLoginActivity activity;
    /** Names the watcher in the logged exception. */
    private final String name;
    private final boolean hasClearButton;

    protected LoginFieldTextWatcher(MainLoginActivity activity, String name, boolean hasClearButton) {
        this.activity = activity;
        this.name = name;
        this.hasClearButton = hasClearButton;
    }

    /** The field typed in; read only where there is a clear button. */
    protected EditText field() {
        return null;
    }

    /** The field's clear button; read only where there is one. */
    protected View clearButton() {
        return null;
    }

    /** The frame that carries the field's error border. */
    protected abstract LinearLayout border();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (hasClearButton && field().hasFocus()) {
                clearButton().setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
            MISACommon.changeBackgroundInputField(border(), R.drawable.style_edittext_border);
        } catch (Exception e) {
            MISACommon.handleException(e, name + " afterTextChanged");
        }
    }
}
