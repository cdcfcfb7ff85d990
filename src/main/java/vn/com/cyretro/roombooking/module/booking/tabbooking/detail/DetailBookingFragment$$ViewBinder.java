/*
 * Connects a DetailBookingFragment to its layout. bind finds each of five views by id in the
 * source and stores it on the fragment, cast to the field's type, and unbind clears the same five
 * fields. ButterKnife.bind in the fragment's initView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.CustomTextView;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;

public class DetailBookingFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.detail.DetailBookingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so a layout missing any of these views cannot bind silently.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (CustomTextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.weekView, "field 'weekView'");
    target.weekView = (WeekDayView) finder.castView(view, R.id.weekView, "field 'weekView'");
    view = finder.findRequiredView(source, R.id.tvNotify, "field 'tvNotify'");
    target.tvNotify = (TextView) finder.castView(view, R.id.tvNotify, "field 'tvNotify'");
    view = finder.findRequiredView(source, R.id.lnNotify, "field 'lnNotify'");
    target.lnNotify = (LinearLayout) finder.castView(view, R.id.lnNotify, "field 'lnNotify'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the destroyed view hierarchy while
    // the fragment instance lives on.
    target.tvTitle = null;
    target.tvDate = null;
    target.weekView = null;
    target.tvNotify = null;
    target.lnNotify = null;
  }
}
