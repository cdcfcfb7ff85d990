/*
 * Connects CalendarFragment to its layout through ButterKnife. bind puts the calendar picker and
 * the status-bar spacer into the target's public fields, and attaches click listeners built from
 * this binder and the target to the back and today views. unbind clears only those two fields, so
 * the listeners stay on the views.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.CalendarBackClickListener;
import unnamed.CalendarTodayClickListener;

import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;

public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent, so all four ids must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarPickerView'");
    target.calendarPickerView = (CalendarPickerView) finder.castView(view, R.id.calendarView, "field 'calendarPickerView'");
      view = finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
      target.viewStatusBar = view;
    view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
    view.setOnClickListener(new CalendarBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tvToday, "method 'toToday'");
    view.setOnClickListener(new CalendarTodayClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.calendarPickerView = null;
      target.viewStatusBar = null;
  }
}
