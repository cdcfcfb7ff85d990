/*
 * Forwards AddBookingModel's callbacks to the view held by AddBookingPresenter, one call each and
 * with arguments unchanged, so the model reports results without touching the view itself.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingPresenter;

/**
 * Success (with each e-mail outcome), failure, validation error and slipped bookings reach the
 * view. onNotSlipped is received and dropped.
 */
public class AddBookingCallback implements AddBookingModel.ICallbackListener{
    public final AddBookingPresenter presenter;

    /**
     * presenter.view is read on every callback with no null check, so a null view at callback time
     * throws NullPointerException, unlike ParticipateCallback, which guards it.
     */
    public AddBookingCallback(AddBookingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bookingSuccess() {
        presenter.view.onBookingSuccess();
    }

    @Override
    public void onFail() {
        presenter.view.onBookingFail();
    }

    @Override
    public void onValidateError() {
        presenter.view.onValidateError();
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
        presenter.view.onBookingSuccessAndNotConfigEmail();
    }

    @Override
    public void onBookingAndSenEmailSuccess() {
        presenter.view.onBookingAndSenEmailSuccess();
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
        presenter.view.onBookingSuccessAndSenEmailFail();
    }

    @Override
    public void onBookingSlipped(BookingRoomParam bookingRoomParam, ResponseDuplicate result) {
        // The attempted parameters and the duplicate response go to the view exactly as the model
        // passed them.
        presenter.view.onBookingSlipped(bookingRoomParam, result);
    }

    @Override
    public void onNotSlipped() {

    }
}
