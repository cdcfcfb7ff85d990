/*
 * Turns a date tapped in CalendarFragment's year view into a OneDayEventFragment for that date,
 * which the host activity's putContentToFragment places on screen.
 */
package unnamed;

import java.util.Date;

import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.CalendarFragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment;

/**
 * A day tapped in the year calendar opens the list of that day's events.
 */
public class CalendarDateSelectedListener implements CalendarPickerView.OnDateSelectedListener {
    public final CalendarFragment fragment;

    public CalendarDateSelectedListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        // The cast expects the host to be a MISAFragmentActivity; a ClassCastException, or a
        // NullPointerException when getActivity() returns null, is caught below.
        try {
            ((MISAFragmentActivity) fragment.getActivity()).putContentToFragment(OneDayEventFragment.newInstance(date), true);
        } catch (Exception e) {
            // The error goes to MISACommon.handleException and the tap has no further effect.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
