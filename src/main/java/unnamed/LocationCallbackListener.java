/*
 * Request callback for the booking detail fragment: on success it has the fragment refresh its
 * location text, and on failure it changes nothing on the fragment.
 */
package unnamed;

import vn.com.cyretro.roombooking.listeners.ICallbackRequest;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;

public class LocationCallbackListener implements ICallbackRequest {
    public final BookingDetailV2Fragment fragment;

    public LocationCallbackListener(BookingDetailV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        this.fragment.setTextLocation();
    }

    @Override
    public void onFailed() {

    }
}
