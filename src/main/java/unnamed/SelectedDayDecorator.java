/*
 * Calendar decorator for the calendar dialog that marks the currently selected date with a
 * translucent blue circle background. The calendar asks shouldDecorate about each day and applies
 * decorate to the days that match.
 */
package unnamed;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;

public class SelectedDayDecorator implements DayViewDecorator {
    public final CalendarDialogFragment dialog;

    public SelectedDayDecorator(CalendarDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void decorate(DayViewFacade view) {
        try {
            // A failure while loading or setting the drawable is handled and leaves the day
            // undecorated.
            view.setBackgroundDrawable(dialog.getResources().getDrawable(R.drawable.custom_circle_alpha_date_blue));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CalendarDialogFragment decorate");
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        try {
            Calendar dateCalendar = day.getCalendar();
            Calendar today = dialog.today.getCalendar();

            // A day matches only when the date comparison against dialog.currentSelected returns
            // 0. Any exception is handled and reported as no match.
            return MISACommon.compareDate(dateCalendar.getTime(), dialog.currentSelected.getTime()) == 0;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return false;
        }
    }
}
