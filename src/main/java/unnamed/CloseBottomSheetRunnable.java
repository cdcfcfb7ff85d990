/*
 * Runnable that its caller posts to run later; it sets the participant fragment's bottom sheet
 * behaviour to hidden.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Hides the email sheet after the keyboard has gone.
 */
public class CloseBottomSheetRunnable implements Runnable {
    public final ParticipantV2Fragment fragment;

    public CloseBottomSheetRunnable(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // A null behaviour or any other failure is caught and handed to
            // MISACommon.handleException rather than thrown from the runnable.
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
