/*
 * RxJava consumer that rebuilds the invited-address suggestions for each text it receives.
 * MISACache's invited list is filtered by case-insensitive substring match, and the result is
 * swapped into the fragment's invitedEmailAdapter.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Lists the earlier invited addresses that contain the typed text (all of them for an empty
 * text).
 */
public class EmailSearchConsumer implements Consumer<String> {
    public final ParticipantV2Fragment fragment;

    public EmailSearchConsumer(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String text) {
        try {
            List<String> list = new ArrayList<>();
            for (String email : MISACache.getInstance().getListEmailInvited()) {
                // Both sides are lower-cased, so typing AB matches a stored entry that contains
                // abc.
                if (email.toLowerCase().contains(text.toLowerCase())) {
                    list.add(email);
                }
            }
            // A new list is assigned each time, and notifyDataSetChanged redraws every row because
            // any position may have changed.
            fragment.invitedEmailAdapter.list = list;
            fragment.invitedEmailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A null cached list, or null text when the list is not empty, ends here before the
            // assignment, so the adapter keeps its previous suggestions.
            MISACommon.handleException(e);
        }
    }
}
