/*
 * Wires the license alert's three text views onto the target's public fields. bind looks up each
 * id in the source through findRequiredView, which fails when the id is absent, and casts the view
 * to TextView. unbind clears the same three fields, so the target no longer holds the views.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class DialogMessageAlertLicense$$ViewBinder<T extends DialogMessageAlertLicense> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvClose, "field 'tvClose'");
    target.tvClose = (TextView) finder.castView(view, R.id.tvClose, "field 'tvClose'");
    view = (View) finder.findRequiredView(source, R.id.tvBody, "field 'tvBody'");
    target.tvBody = (TextView) finder.castView(view, R.id.tvBody, "field 'tvBody'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvClose = null;
    target.tvBody = null;
    target.tvTitle = null;
  }
}
