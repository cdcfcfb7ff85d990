/*
 * Wires a ParticipateAdapter holder to its row layout: bind fetches four required views by ID and
 * casts them into the name, email, check-icon and avatar fields, and unbind nulls the same four.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;

public class ParticipateAdapter$Viewholder$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipateAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout ID is tvFullName while the field is tvFullname. The label uses the field's
    // spelling, so an error message names the field rather than the ID.
    view = (View) finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullname'");
    target.tvFullname = (TextView) finder.castView(view, R.id.tvFullName, "field 'tvFullname'");
    view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = (TextView) finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = (View) finder.findRequiredView(source, R.id.icCheck, "field 'icCheck'");
    target.icCheck = (ImageView) finder.castView(view, R.id.icCheck, "field 'icCheck'");
    view = (View) finder.findRequiredView(source, R.id.avatarView, "field 'avatarView'");
    target.avatarView = (AvatarView) finder.castView(view, R.id.avatarView, "field 'avatarView'");
  }

  @Override public void unbind(T target) {
    target.tvFullname = null;
    target.tvEmail = null;
    target.icCheck = null;
    target.avatarView = null;
  }
}
