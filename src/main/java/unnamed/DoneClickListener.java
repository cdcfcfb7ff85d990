package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

/**
 * Debounced click handler that calls the fragment's done method, whichever bound view was clicked;
 * rapid repeat clicks are dropped.
 */
public class DoneClickListener extends DebouncingOnClickListener {
  public final ParticipantV2Fragment$$ViewBinder binder;

  public final ParticipantV2Fragment fragment;

  public DoneClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.done(
    );
  }
}
