/*
 * Adapts the date dialog's three-button callback to a single save callback. A positive click
 * passes the chosen day, together with the locale fixed at construction, to the save listener;
 * negative and neutral clicks do nothing.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Locale;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.DateTimeDialogFragment;

public class DateSaveButtonListener implements DateTimeDialogFragment.OnButtonWithNeutralClickListener {
    public final DateTimeDialogFragment.OnSaveButtonClick saveClickListener;

    public final Locale locale;

    public DateSaveButtonListener(DateTimeDialogFragment.OnSaveButtonClick listener, Locale locale) {
        this.saveClickListener = listener;
        this.locale = locale;
    }

    @Override
    public void onPositiveButtonClick(CalendarDay date) {
        try {
            // With no save listener the click is ignored. Anything the listener throws goes to
            // MISACommon.handleException with a fixed tag instead of propagating.
            if (saveClickListener != null) {
                saveClickListener.onSaveClickListener(date, locale);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DateTimeDialogFragment  onPositiveButtonClick");
        }
    }

    @Override
    public void onNegativeButtonClick(CalendarDay date) {
    }

    @Override
    public void onNeutralButtonClick(CalendarDay date) {
    }
}
