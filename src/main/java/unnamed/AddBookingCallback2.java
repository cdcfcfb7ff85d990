/*
 * Relays each outcome of an add-booking request, reported through
 * AddBookingModel.ICallbackListener, to the view held by the presenter given at construction.
 * Every handler but onNotSlipped casts presenter.view to IAddBookingView at call time and calls
 * the matching view method, so the presenter must have a view attached before the model reports
 * back.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingPresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.IAddBookingView;

public class AddBookingCallback2 implements AddBookingModel.ICallbackListener {

    public final AddBookingPresenter presenter;
    /**
     * Booking parameters captured at construction; onBookingSlipped passes these, together with
     * the duplicate response, to the view.
     */
    public final BookingRoomParam bookingParam;

    public AddBookingCallback2(AddBookingPresenter presenter, BookingRoomParam param) {
        this.presenter = presenter;
        this.bookingParam = param;
    }

    @Override
    public void bookingSuccess() {
        ((IAddBookingView) presenter.view).onBookingSuccess();
    }

    /**
     * The e-mail outcomes are successes too and reach the view; only onNotSlipped does nothing
     * here.
     */
    @Override
    public void onBookingAndSenEmailSuccess() {
        ((IAddBookingView) presenter.view).onBookingAndSenEmailSuccess();
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
        ((IAddBookingView) presenter.view).onBookingSuccessAndSenEmailFail();
    }

    @Override
    public void onBookingSlipped(BookingRoomParam bookingRoomParam, ResponseDuplicate responseDuplicate) {
        ((IAddBookingView) presenter.view).onBookingSlipped(bookingParam, responseDuplicate);
    }

    @Override
    public void onNotSlipped() {

    }

    /**
     * A generic failure maps to the view's onBookingFail, which is kept apart from onValidateError
     * below.
     */
    @Override
    public void onFail() {
        ((IAddBookingView) presenter.view).onBookingFail();
    }

    @Override
    public void onValidateError() {
        ((IAddBookingView) presenter.view).onValidateError();
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
        ((IAddBookingView) presenter.view).onBookingSuccessAndNotConfigEmail();
    }
}
