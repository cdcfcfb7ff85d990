package unnamed;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingPresenter;

/**
 * Hands the loaded booking of the whole series to the older booking form, or tells it the load failed.
 */
public class GetMasterEventCallback extends GetDetailEventCallback {

    public GetMasterEventCallback(AddBookingPresenter presenter) {
        super(presenter);
    }
}
