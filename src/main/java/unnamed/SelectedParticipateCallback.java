/*
 * Toggles the selected flag of the joiner at the tapped position in
 * ParticipantV2Fragment.listJoiner and redraws that row; unselecting is skipped when
 * isListJoinerOnlyOneSelectAndWantToRemove returns true.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipateAdapter;

/**
 * A tap on a joiner row toggles its selection; confirm hands on only the selected joiners.
 */
public class SelectedParticipateCallback implements ParticipateAdapter.IItemCallback {
    public final ParticipantV2Fragment fragment;

    public SelectedParticipateCallback(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        try {
            // position indexes listJoiner directly; an out-of-range value throws and ends in
            // handleException with nothing changed.
            Participate participate = fragment.listJoiner.get(position);
            // Selecting is never blocked; only an already selected joiner goes through the check.
            if (participate.isSelected() && fragment.isListJoinerOnlyOneSelectAndWantToRemove(participate)) {
                return;
            }
            participate.setSelected(!participate.isSelected());
            fragment.participateSelectedAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
