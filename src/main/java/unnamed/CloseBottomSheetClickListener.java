/*
 * One debounced close listener is shared by two binders. Each constructor stores its own target
 * and leaves the other field null, so doClick chooses the call by which field is set.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

/**
 * Debounced close click of two binders: ParticipantV2Fragment.closeAddEmailBottomSheet() and
 * MainActivity.onCloseBottomSheet(). Only the target of the constructor used is set.
 */
public class CloseBottomSheetClickListener extends DebouncingOnClickListener {
    public ParticipantV2Fragment participantFragment;
    public MainActivity mainActivity;

    public CloseBottomSheetClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
        this.participantFragment = fragment;
    }

    public CloseBottomSheetClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // The participant fragment is checked first; with the MainActivity constructor that field
        // stays null and control falls to onCloseBottomSheet. If both fields are null the click
        // does nothing.
        if (participantFragment != null) {
            participantFragment.closeAddEmailBottomSheet();
        } else if (mainActivity != null) {
            mainActivity.onCloseBottomSheet();
        }
    }
}
