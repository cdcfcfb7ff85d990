/*
 * Debounced click handler created by the calendar fragment's view binder. Each accepted click
 * calls the fragment's toToday, and the debouncing base class drops quick repeated taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.CalendarFragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.CalendarFragment$$ViewBinder;

public class CalendarTodayClickListener extends DebouncingOnClickListener {
    public final CalendarFragment$$ViewBinder viewBinder;
    public final CalendarFragment fragment;

    public CalendarTodayClickListener(CalendarFragment$$ViewBinder viewBinder, CalendarFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the action is the same for any view bound to this listener.
        fragment.toToday();
    }
}
