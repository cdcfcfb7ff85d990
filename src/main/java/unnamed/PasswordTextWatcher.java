package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in the password field: the error border goes.
 */
public class PasswordTextWatcher implements TextWatcher {
    public final MainLoginActivity activity;

    public PasswordTextWatcher(MainLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            MISACommon.changeBackgroundInputField(activity.lnPassword, R.drawable.style_edittext_border);
        } catch (Exception e) {
            MISACommon.handleException(e, "PasswordTextWatcher afterTextChanged");
        }
    }
}
