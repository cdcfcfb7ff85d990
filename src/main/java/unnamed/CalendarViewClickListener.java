package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment$$ViewBinder;

/**
 * Extends the debouncing listener, so rapid repeated taps reach doClick() only once and the calendar
 * view is not opened twice.
 */
public class CalendarViewClickListener extends DebouncingOnClickListener {
  public final ListScheduleFragment$$ViewBinder binder;
  public final ListScheduleFragment fragment;

  public CalendarViewClickListener(ListScheduleFragment$$ViewBinder binder , ListScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.showCalendarView();
  }
}
