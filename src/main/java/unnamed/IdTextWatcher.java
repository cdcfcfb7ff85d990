package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * Typing in the ID field: the clear button shows while the focused field has text, and the error border goes.
 */
public class IdTextWatcher implements TextWatcher {
    public final MainLoginActivity activity;

    public IdTextWatcher(MainLoginActivity activity) {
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
            if (activity.edtID.hasFocus()) {
                activity.lnClearText.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
            MISACommon.changeBackgroundInputField(activity.lnPhoneEmail, R.drawable.style_edittext_border);
        } catch (Exception e) {
            MISACommon.handleException(e, "IdTextWatcher afterTextChanged");
        }
    }
}
