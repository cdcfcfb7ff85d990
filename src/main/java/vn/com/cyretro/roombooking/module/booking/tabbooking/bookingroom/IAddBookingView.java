/*
 * Screen-side callbacks for booking outcomes, detail loading, toast messages and duplicate-booking
 * conflicts.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;

public interface IAddBookingView {
    public void onBookingSuccess();
    public void onValidateError();
    public void onBookingFail();

    void loadDetailSuccess(EventDetail result);

    void loadDetailFail();

    void showToastSuccess(String msg);
    void showToastWarning(String msg);

    /**
     * Three success outcomes distinguish email not configured, email sent and email failed.
     */
    void onBookingSuccessAndNotConfigEmail();

    void onBookingAndSenEmailSuccess();

    void onBookingSuccessAndSenEmailFail();

    void onBookingSlipped(BookingRoomParam dataPost, ResponseDuplicate response);
}
