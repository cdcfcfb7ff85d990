/*
 * Finds the fragment's views in the inflated layout by ID and stores them in its public fields,
 * then attaches a BackClickListener2, built from this binder and the target, to the ivBack view.
 * Lookups use findRequiredView, so each ID must exist in the layout.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.BackClickListener2;

public class ChooseRoomV2Fragment$$ViewBinder<T extends ChooseRoomV2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvLocation, "field 'rvLocation'");
    target.rvLocation = finder.castView(view, R.id.rvLocation, "field 'rvLocation'");
    view = finder.findRequiredView(source, R.id.elvRoom, "field 'elvRoom'");
    target.elvRoom = finder.castView(view, R.id.elvRoom, "field 'elvRoom'");
    view = finder.findRequiredView(source, R.id.vStatusBar, "field 'vStatusBar'");
    target.vStatusBar = view;
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new BackClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    target.rvLocation = null;
    target.elvRoom = null;
    target.vStatusBar = null;
  }
}
