/*
 * Toggles a tapped search result in ParticipantV2Fragment. The entry in listDisplayParticipate and
 * its match in listJoiner, found by isParticipateSelected, are kept in the same selected state.
 * Only the tapped row of the display adapter is redrawn.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipateAdapter;

/**
 * A tap on a search result: selects it (adding it to the joiners when it is not one yet) or
 * deselects the joiner with its user ID.
 */
public class DisplayParticipateCallback implements ParticipateAdapter.IItemCallback {
    public final ParticipantV2Fragment fragment;

    public DisplayParticipateCallback(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        try {
            Participate participate = fragment.listDisplayParticipate.get(position);
            // A non-negative index is the position of the match in listJoiner; a negative value
            // means no joiner matches.
            int index = fragment.isParticipateSelected(participate);
            if (participate.isSelected()) {
                // Deselecting stops here, with nothing changed or redrawn, when
                // isListJoinerOnlyOneSelectAndWantToRemove returns true.
                if (fragment.isListJoinerOnlyOneSelectAndWantToRemove(participate)) {
                    return;
                }
                participate.setSelected(false);
                if (index > -1) {
                    fragment.listJoiner.get(index).setSelected(false);
                }
            } else {
                participate.setSelected(true);
                if (index > -1) {
                    fragment.listJoiner.get(index).setSelected(true);
                } else {
                    // With no match the result object itself is added, so later toggles change one
                    // object that both lists share.
                    fragment.listJoiner.add(participate);
                }
            }
            fragment.participateDisplayAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
