/*
 * Activity that hosts one lazily created BookingFragmentMainContainer in the frBookingContainer
 * frame and closes itself when back navigation leaves that root fragment showing.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;

public class BookingActivityMainContainer extends MISAFragmentActivity {

    public BookingFragmentMainContainer fragmentMainContainer;
    /**
     * Creates the fragment on the first call and returns that same instance afterwards, so the
     * identity check in onBackPressed compares against the object that initView inserted.
     */
    public BookingFragmentMainContainer getFragmentMainContainer() {
        if (fragmentMainContainer == null) {
            fragmentMainContainer = BookingFragmentMainContainer.newInstance();
        }
        return fragmentMainContainer;
    }

    @Override
    public void initView() {
        putContentToFragment(getFragmentMainContainer());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The check runs after the superclass has handled back, so it sees the fragment left on
        // screen.
        if (getCurrentFragment() == fragmentMainContainer) {
            finish();
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_main_container;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frBookingContainer;
    }

    @Override
    public String getTrackName() {
        return null;
    }
}
