package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Runs after an invite: the new joiner at index 0 is selected, the email sheet closes and the
 * joiner list shows again from its top.
 */
public class DoneRunnable implements Runnable {
    public final ParticipantV2Fragment fragment;

    public DoneRunnable(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (!fragment.listJoiner.isEmpty()) {
                fragment.listJoiner.get(0).setSelected(true);
            }
            fragment.edt.setText("");
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            fragment.tvNoData.setVisibility(View.GONE);
            fragment.rvParticipate.setAdapter(fragment.participateSelectedAdapter);
            fragment.participateSelectedAdapter.notifyDataSetChanged();
            fragment.rvParticipate.scrollToPosition(0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
