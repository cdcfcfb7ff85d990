/*
 * Recomputes the clear button's visibility when the code field's focus changes;
 * VerificationCodeTextWatcher applies the same rule on each edit.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * The clear button of the code field shows while the field has focus and text.
 */
public class VerificationCodeFocusListener implements View.OnFocusChangeListener {
    public final TwoFactorAuthActivity activity;

    public VerificationCodeFocusListener(TwoFactorAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // The length is read from edtVerificationCode rather than from v.
            boolean hasText = activity.edtVerificationCode.getText().length() > 0;
            // GONE frees the row's space; e.g. focus lost with "123" typed gives GONE, and focus
            // gained with an empty field gives GONE.
            activity.lnClearText.setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
