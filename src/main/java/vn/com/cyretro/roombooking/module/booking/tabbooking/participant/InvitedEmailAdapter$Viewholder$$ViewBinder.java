/*
 * Wires an InvitedEmailAdapter holder to its row: bind finds the required tvEmail view and casts
 * it to a TextView, throwing with the quoted label if it is absent or has another type, and unbind
 * clears the field.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

public class InvitedEmailAdapter$Viewholder$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.participant.InvitedEmailAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = (TextView) finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
  }

  @Override public void unbind(T target) {
    target.tvEmail = null;
  }
}
