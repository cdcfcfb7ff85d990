/*
 * Forwards BookingRoomDetailModel's outcome to the view of BookingDetailPresenter: the loaded
 * EventDetail on success, a failure notice otherwise. Unlike BookingDetailCallback, neither path
 * touches a loading dialog.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingDetailPresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailModel;

/**
 * Hands the loaded booking detail to the older detail screen, or tells it the load failed.
 */
public class BookingRoomDetailCallback implements BookingRoomDetailModel.ICallBackListener {
    public final BookingDetailPresenter presenter;

    public BookingRoomDetailCallback(BookingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataBookingRoomDetail(EventDetail eventDetail) {
        // The view is read when the callback fires; if it is null then, the result is dropped
        // without notice.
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
