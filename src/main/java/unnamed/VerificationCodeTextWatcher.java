package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * Typing a code: the login button is enabled only while there is a code (unless error 145 locked
 * it), the clear button shows with text, and the error of the last try goes.
 */
public class VerificationCodeTextWatcher implements TextWatcher {
    public final TwoFactorAuthActivity activity;

    public VerificationCodeTextWatcher(TwoFactorAuthActivity activity) {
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
            boolean hasText = s.length() > 0;
            activity.lnClearText.setVisibility(hasText && activity.edtVerificationCode.hasFocus() ? View.VISIBLE : View.GONE);
            // After error 145 the button stays locked until another way is chosen.
            boolean locked = activity.tvError.getVisibility() == View.VISIBLE
                    && activity.getString(R.string.error_145).contentEquals(activity.tvError.getText());
            if (locked) {
                return;
            }
            activity.btnLogin.setEnabled(hasText);
            activity.btnLogin.setAlpha(hasText ? 1f : 0.6f);
            if (activity.tvError.getVisibility() == View.VISIBLE) {
                activity.tvError.setVisibility(View.GONE);
                activity.lnVerificationCode.setBackgroundResource(R.drawable.style_edittext_border);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
