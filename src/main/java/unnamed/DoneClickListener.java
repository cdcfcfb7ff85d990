/*
 * Debounced click handler for a done button shared by two fragment types: each constructor fills
 * one binder/fragment pair and sets the other pair to null, and doClick picks its target by which
 * pair is set.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment$$ViewBinder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

public class DoneClickListener extends DebouncingOnClickListener {
  public final ParticipantV2Fragment$$ViewBinder binder;

  public final ParticipantV2Fragment fragment;

  /**
   * Set instead of binder and fragment when the older joiner list binds its done button; that
   * button leads to the list's onClick.
   */
  public final ListJoinerFragment$$ViewBinder joinerBinder;

  public final ListJoinerFragment joinerFragment;

  public DoneClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
    this.joinerBinder = null;
    this.joinerFragment = null;
  }

  public DoneClickListener(ListJoinerFragment$$ViewBinder binder, ListJoinerFragment fragment) {
    this.binder = null;
    this.fragment = null;
    this.joinerBinder = binder;
    this.joinerFragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A non-null joinerFragment marks the ListJoinerFragment constructor; the clicked view goes to
    // that fragment's onClick, and the return keeps done from being called on the null fragment.
    if (joinerFragment != null) {
      joinerFragment.onClick(view);
      return;
    }
    // Reached only through the ParticipantV2Fragment constructor, so fragment is set here; the
    // clicked view is not passed to done.
    fragment.done(
    );
  }
}
