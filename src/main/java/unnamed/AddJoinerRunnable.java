package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Runs once the email sheet is open: focuses the email field and brings up the keyboard.
 */
public class AddJoinerRunnable implements Runnable {
    public final ParticipantV2Fragment fragment;

    public AddJoinerRunnable(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (fragment.edt != null) {
                MISACommon.showKeyboard(fragment.edt);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
