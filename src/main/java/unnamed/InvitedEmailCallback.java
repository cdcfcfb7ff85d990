/*
 * Item callback that InvitedEmailAdapter calls for ParticipantV2Fragment. The chosen address
 * replaces the whole text of the fragment's edt field and does not append to it.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.InvitedEmailAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * A tap on an earlier invited address puts it in the email field.
 */
public class InvitedEmailCallback implements InvitedEmailAdapter.IItemCallback {
    public final ParticipantV2Fragment fragment;

    public InvitedEmailCallback(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String email) {
        try {
            fragment.edt.setText(email);
            // Moves the cursor to the end of the new text so that typing continues after the
            // filled address.
            fragment.edt.setSelection(fragment.edt.getText().length());
        } catch (Exception e) {
            // Any exception is logged rather than thrown back into the adapter's click handling.
            MISACommon.handleException(e);
        }
    }
}
