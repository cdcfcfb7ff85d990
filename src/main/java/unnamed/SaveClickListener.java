package unnamed;

import java.util.Date;
import java.util.Locale;

import vn.com.cyretro.roombooking.customview.dialog.SwitchDateTimeDialogFragment;

/**
 * Save of the date-time dialog: the chosen date goes to the caller's OnSaveButtonClick with the
 * dialog's locale; cancel does nothing.
 */
public class SaveClickListener implements SwitchDateTimeDialogFragment.OnButtonClickListener {
    public final SwitchDateTimeDialogFragment.OnSaveButtonClick listener;
    public final Locale locale;

    public SaveClickListener(SwitchDateTimeDialogFragment.OnSaveButtonClick listener, Locale locale) {
        this.listener = listener;
        this.locale = locale;
    }

    @Override
    public void onPositiveButtonClick(Date date) {
        if (listener != null) {
            listener.onSaveClickListener(date, locale);
        }
    }

    @Override
    public void onNegativeButtonClick(Date date) {
    }
}
