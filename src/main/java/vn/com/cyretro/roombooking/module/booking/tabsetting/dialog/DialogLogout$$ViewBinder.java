/*
 * Connects DialogLogout's four TextView fields to views found in the inflated dialog layout, and
 * clears them again on unbind. ButterKnife calls bind with the dialog as the target. tvCancel and
 * tvAccept also get click listeners built from this binder and the target.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.DialogLogoutAcceptListener;
import unnamed.DialogLogoutClickListener;

public class DialogLogout$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, when the id is missing. So each of
    // these ids must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view.setOnClickListener(new DialogLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = finder.castView(view, R.id.tvAccept, "field 'tvAccept'");
    view.setOnClickListener(new DialogLogoutAcceptListener(this, target));
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.tvCancel = null;
    target.tvAccept = null;
    target.tvTitle = null;
  }
}
