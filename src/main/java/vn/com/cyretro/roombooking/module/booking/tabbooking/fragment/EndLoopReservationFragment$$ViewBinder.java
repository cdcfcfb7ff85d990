/*
 * Assigns EndLoopReservationFragment's three wheel pickers from the layout by id and nulls them on
 * unbind. Each id is required, so a layout missing dayPicker, yearPicker or monthPicker makes bind
 * fail.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class EndLoopReservationFragment$$ViewBinder<T extends EndLoopReservationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dayPicker, "field 'dayPicker'");
    target.dayPicker = finder.castView(view, R.id.dayPicker, "field 'dayPicker'");
    view = finder.findRequiredView(source, R.id.yearPicker, "field 'yearPicker'");
    target.yearPicker = finder.castView(view, R.id.yearPicker, "field 'yearPicker'");
    // monthPicker is a plain WheelPicker, so the fragment must supply its month data itself.
    view = finder.findRequiredView(source, R.id.monthPicker, "field 'monthPicker'");
    target.monthPicker = finder.castView(view, R.id.monthPicker, "field 'monthPicker'");
  }

  @Override
  public void unbind(T target) {
    target.dayPicker = null;
    target.yearPicker = null;
    target.monthPicker = null;
  }
}
