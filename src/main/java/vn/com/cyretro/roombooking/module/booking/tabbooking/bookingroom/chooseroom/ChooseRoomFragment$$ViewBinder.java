/*
 * Binds and releases ChooseRoomFragment's list, toolbar and progress bar fields. bind finds each
 * required view by its ID in the source, casts it and stores it in the target field, and the
 * quoted field name is used in the error for a missing view. unbind sets all three fields to null;
 * ChooseRoomFragment triggers it from onDestroyView so the destroyed view is no longer referenced.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomToolbar;

public class ChooseRoomFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rcvDataArea = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcvData, "field 'rcvDataArea'"), R.id.rcvData, "field 'rcvDataArea'");
    target.toolBar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'");
    target.progress_bar = (CustomProgessBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'");
  }

  @Override
  public void unbind(T target) {
    target.rcvDataArea = null;
    target.toolBar = null;
    target.progress_bar = null;
  }
}
