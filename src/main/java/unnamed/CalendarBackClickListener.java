/*
 * Click handler created by the calendar fragment's view binder that sends the fragment back
 * through its back method. Rapid repeated clicks are filtered by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.CalendarFragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.CalendarFragment$$ViewBinder;

public class CalendarBackClickListener  extends DebouncingOnClickListener {
  public final CalendarFragment$$ViewBinder viewBinder;
  public final CalendarFragment fragment;

  public CalendarBackClickListener(CalendarFragment$$ViewBinder viewBinder, CalendarFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not needed.
    fragment.back();
  }
}
