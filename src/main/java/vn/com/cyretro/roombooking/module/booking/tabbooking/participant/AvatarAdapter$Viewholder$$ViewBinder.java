/*
 * Wires an AvatarAdapter holder to its row layout: bind finds the required avatarView by ID and
 * casts it into the holder's field, and unbind nulls that field again.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;

public class AvatarAdapter$Viewholder$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.participant.AvatarAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is missing or has another type, ButterKnife throws, and the quoted label names
    // the field in the message.
    view = (View) finder.findRequiredView(source, R.id.avatarView, "field 'avatarView'");
    target.avatarView = (AvatarView) finder.castView(view, R.id.avatarView, "field 'avatarView'");
  }

  @Override public void unbind(T target) {
    target.avatarView = null;
  }
}
