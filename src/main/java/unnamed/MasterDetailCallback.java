package unnamed;

import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Presenter;

/**
 * Hands the loaded series to the detail screen, which opens it for editing; a failed load
 * is told as for the detail.
 */
public class MasterDetailCallback implements BookingRoomDetailModel.ICallBackListener {
    public final BookingDetailV2Presenter presenter;

    public MasterDetailCallback(BookingDetailV2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataBookingRoomDetail(EventDetail eventDetail) {
        if (presenter.view != null) {
            presenter.view.hideDialogLoading();
            presenter.view.onLoadMasterSuccess(eventDetail);
        }
    }

    @Override
    public void loadDataFail() {
        if (presenter.view != null) {
            presenter.view.hideDialogLoading();
            presenter.view.loadDetailFail();
        }
    }
}
