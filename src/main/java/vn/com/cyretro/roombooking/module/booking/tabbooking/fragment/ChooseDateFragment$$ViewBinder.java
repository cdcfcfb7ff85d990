/*
 * Wires ChooseDateFragment's public view fields to the layout and back. bind looks up each id in
 * source, casts the view to the field's type and assigns it. findRequiredView fails when an id is
 * absent, so every listed id must exist in the inflated layout. unbind nulls the same six fields,
 * which is why the fragment's view references are empty after onDestroyView.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.ChooseDateMyScheduleClickListener;
import unnamed.ChooseDateTodayClickListener;

public class ChooseDateFragment$$ViewBinder<T extends ChooseDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customToolbar, "field 'customToolbar'");
    target.customToolbar = finder.castView(view, R.id.customToolbar, "field 'customToolbar'");
    view = finder.findRequiredView(source, R.id.appBarToolbar, "field 'appBarToolbar'");
    target.appBarToolbar = finder.castView(view, R.id.appBarToolbar, "field 'appBarToolbar'");
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.lnFrame, "field 'lnFrame'");
    target.lnFrame = finder.castView(view, R.id.lnFrame, "field 'lnFrame'");
    // The description string also names onViewClicked; the Today and My Schedule listeners are
    // each built with this binder and the target fragment.
    view = finder.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = finder.castView(view, R.id.tvToday, "field 'tvToday'");
    view.setOnClickListener(new ChooseDateTodayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMySchedule, "field 'tvMySchedule' and method 'onViewClicked'");
    target.tvMySchedule = finder.castView(view, R.id.tvMySchedule, "field 'tvMySchedule'");
    view.setOnClickListener(new ChooseDateMyScheduleClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields; the click listeners set in bind stay attached to their views.
    target.customToolbar = null;
    target.appBarToolbar = null;
    target.calendarView = null;
    target.lnFrame = null;
    target.tvToday = null;
    target.tvMySchedule = null;
  }
}
