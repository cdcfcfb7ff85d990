/*
 * Connects OneDayEventFragment to its layout through ButterKnife. bind fills the status-bar
 * spacer, the header, both filter tabs and the list into the target's public fields. It also
 * attaches click listeners built from this binder and the target to the two tabs and the back
 * icon. unbind clears the five fields but leaves the listeners on the views.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.OneDayEventBackClickListener;
import unnamed.OneDayEventBookingByMeClickListener;
import unnamed.OneDayEventRelateToMeClickListener;

public class OneDayEventFragment$$ViewBinder<T extends OneDayEventFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description when the id is missing, so all six ids must
    // be in the layout.
    view = finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.viewStatusBar = view;
    view = finder.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'");
    target.tvHeader = (TextView) finder.castView(view, R.id.tvHeader, "field 'tvHeader'");
    // This view is both a field and a click target, so it is cast and stored first, then given its
    // listener.
    view = finder.findRequiredView(source, R.id.tvRelateToMe, "field 'tvRelateToMe' and method 'onClickRelateToMe'");
    target.tvRelateToMe = (TextView) finder.castView(view, R.id.tvRelateToMe, "field 'tvRelateToMe'");
    view.setOnClickListener(new OneDayEventRelateToMeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tvBookingByMe, "field 'tvBookingByMe' and method 'onClickBookingByMe'");
    target.tvBookingByMe = (TextView) finder.castView(view, R.id.tvBookingByMe, "field 'tvBookingByMe'");
    view.setOnClickListener(new OneDayEventBookingByMeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
    view.setOnClickListener(new OneDayEventBackClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.viewStatusBar = null;
    target.tvHeader = null;
    target.tvRelateToMe = null;
    target.tvBookingByMe = null;
    target.rvData = null;
  }
}
