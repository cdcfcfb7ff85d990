/*
 * Connects the booking detail screen to BookingRoomDetailModel. Requests run on the shared
 * CompositeDisposable, and results are passed back to the view.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BookingRoomDetailCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;

public class BookingDetailPresenter extends BasePresenter<IBookingRoomDetailView, BookingRoomDetailModel>
        implements IBookingRoomDetailPresenter {

    public BookingDetailPresenter(IBookingRoomDetailView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public BookingRoomDetailModel getModel() {
        return new BookingRoomDetailModel();
    }

    @Override
    public void getDetailEventByID(int eventID) {
        // The detail result comes back through a BookingRoomDetailCallback that wraps this
        // presenter, not through a lambda here.
        model.getBookingRoomDetail(compositeDisposable, eventID, new BookingRoomDetailCallback(this));
    }

    @Override
    public void onDeleteBookingRoom(long bookingRoomID, int eventID) {
        try {
            model.deleteBookingRoom(compositeDisposable, bookingRoomID, eventID, result -> {
                try {
                    // The null check skips the delivery when no view is attached at the time the
                    // delete result arrives.
                    if (view != null)
                        view.deleteSuccess(result);
                } catch (Exception e) {
                    MISACommon.handleException(e, "BookingDetailPresenter deleteSuccess");
                }
            });
        } catch (Exception e) {
            // Errors raised while starting the delete are logged under their own tag, separate
            // from errors in the result callback.
            MISACommon.handleException(e, "BookingDetailPresenter onDeleteBookingRoom");
        }

    }

}
