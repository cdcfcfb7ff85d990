package unnamed;

import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingPresenter;

/**
 * Hands the loaded booking of one occurrence to the older booking form, or tells it the load failed.
 */
public class GetDetailEventCallback implements AddBookingModel.EventDetailCallback {
    public final AddBookingPresenter presenter;

    public GetDetailEventCallback(AddBookingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataBookingRoomDetail(EventDetail eventDetail) {
        if (presenter.view != null) {
            presenter.view.loadDetailSuccess(eventDetail);
        }
    }

    @Override
    public void loadDataFail() {
        if (presenter.view != null) {
            presenter.view.loadDetailFail();
        }
    }
}
