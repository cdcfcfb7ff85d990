/*
 * Bridges BookingRoomDetailModel's result callback to the view of BookingDetailV2Presenter: each
 * outcome first hides the loading dialog, then reports either success with the EventDetail or
 * failure.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Presenter;

/**
 * Hands the loaded booking detail to the detail screen, or tells it the load failed.
 */
public class BookingDetailCallback implements BookingRoomDetailModel.ICallBackListener {
    public final BookingDetailV2Presenter presenter;

    public BookingDetailCallback(BookingDetailV2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataBookingRoomDetail(EventDetail eventDetail) {
        // The view is read when the callback arrives, not when the request started; if it is null
        // at that moment, the result is dropped entirely, including hiding the dialog.
        if (presenter.view != null) {
            presenter.view.hideDialogLoading();
            presenter.view.loadDetailSuccess(eventDetail);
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
