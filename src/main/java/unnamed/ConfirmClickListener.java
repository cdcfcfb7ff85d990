/*
 * One debounced confirm listener serves both ParticipantV2Fragment and LoopReservationV2Fragment.
 * The constructor that is used stores its fragment and leaves the other field null, and doClick
 * dispatches on whichever field is non-null.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment$$ViewBinder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

/**
 * Debounced confirm click of two binders: ParticipantV2Fragment.confirm() and
 * LoopReservationV2Fragment.confirm(). Only the target of the constructor used is set.
 */
public class ConfirmClickListener extends DebouncingOnClickListener {
    public ParticipantV2Fragment participantFragment;
    public LoopReservationV2Fragment loopFragment;

    public ConfirmClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
        this.participantFragment = fragment;
    }

    public ConfirmClickListener(LoopReservationV2Fragment$$ViewBinder binder, LoopReservationV2Fragment fragment) {
        this.loopFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The participant fragment wins when it is set; otherwise the loop fragment's confirm
        // runs. If both public fields are null the click is dropped.
        if (participantFragment != null) {
            participantFragment.confirm();
        } else if (loopFragment != null) {
            loopFragment.confirm();
        }
    }
}
