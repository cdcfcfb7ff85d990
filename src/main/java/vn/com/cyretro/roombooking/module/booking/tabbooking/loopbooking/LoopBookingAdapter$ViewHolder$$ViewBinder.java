/*
 * Binds one list row's text view and check image by id into LoopBookingAdapter.ViewHolder fields,
 * and unbind nulls both. No click listener is set here; the ViewHolder constructor attaches the
 * row's click listener itself.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class LoopBookingAdapter$ViewHolder$$ViewBinder<T extends LoopBookingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.imgCheck, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.imgCheck, "field 'imgCheck'");
  }

  @Override
  public void unbind(T target) {
    target.tv = null;
    target.imgCheck = null;
  }
}
