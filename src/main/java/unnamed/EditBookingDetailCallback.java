/*
 * Model callback that relays each booking outcome to the view of the presenter held by the
 * wrapping BookingRoomCallback, reached as callback.presenter.view. Success, failure, validation
 * error and the three email outcomes each map to the view method of the same name.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;

/**
 * Result of saving one occurrence of a repeating booking from the older booking form, after the
 * duplicate check found no clash: each outcome goes to the form.
 */
public class EditBookingDetailCallback implements AddBookingModel.ICallbackListener {
    public final BookingRoomCallback callback;

    public EditBookingDetailCallback(BookingRoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bookingSuccess() {
        callback.presenter.view.onBookingSuccess();
    }

    @Override
    public void onBookingSlipped(BookingRoomParam roomParams, ResponseDuplicate responseDuplicate) {
        // The roomParams argument is not used; the view gets callback.param, the parameters held
        // by the wrapping callback, together with the clash details.
        callback.presenter.view.onBookingSlipped(callback.param, responseDuplicate);
    }

    @Override
    public void onNotSlipped() {
    }

    @Override
    public void onFail() {
        callback.presenter.view.onBookingFail();
    }

    @Override
    public void onValidateError() {
        callback.presenter.view.onValidateError();
    }

    @Override
    public void onBookingAndSenEmailSuccess() {
        callback.presenter.view.onBookingAndSenEmailSuccess();
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
        callback.presenter.view.onBookingSuccessAndSenEmailFail();
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
        callback.presenter.view.onBookingSuccessAndNotConfigEmail();
    }
}
