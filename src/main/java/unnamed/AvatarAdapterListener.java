package unnamed;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.AvatarAdapter;

/**
 * A tap on a participant's avatar in the booking sheet opens the participant picker.
 */
public class AvatarAdapterListener implements AvatarAdapter.IItemCallback {
    public final MainActivity activity;

    public AvatarAdapterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.goToParticipant();
    }
}
