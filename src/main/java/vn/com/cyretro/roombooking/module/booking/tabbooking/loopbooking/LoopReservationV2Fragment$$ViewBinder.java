/*
 * Wires LoopReservationV2Fragment's views: rvData and tvTimeLoop are stored as fields, and
 * tvTimeLoop, ivBack and tvConfirm each get a listener object built from this binder and the
 * target, paired by their descriptions with selectEndLoopingDate, back and confirm.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.LoopEndDateClickListener;
import unnamed.BackClickListener4;
import unnamed.ConfirmClickListener;

public class LoopReservationV2Fragment$$ViewBinder<T extends LoopReservationV2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvTimeLoop, "field 'tvTimeLoop' and method 'selectEndLoopingDate'");
    target.tvTimeLoop = finder.castView(view, R.id.tvTimeLoop, "field 'tvTimeLoop'");
    view.setOnClickListener(new LoopEndDateClickListener(this, target));
    // ivBack and tvConfirm get listeners only, so unbind clears just rvData and tvTimeLoop.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
    view.setOnClickListener(new BackClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.tvConfirm, "method 'confirm'");
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvTimeLoop = null;
  }
}
