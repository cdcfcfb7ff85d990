package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;

/**
 * Reports the result of a save attempt back to the booking form.
 */
public interface ICallbackListener extends AddBookingModel.ICallbackListener {
    /**
     * Booking thành công
     */
    void bookingSuccess();

    /**
     * Cập nhật không thành công
     */
    void onFail();

    /**
     * Validate form
     */
    void onValidateError();

    /**
     * Booking bị trùng-> đưa ra thông báo
     */
    void onBookingSlipped(BookingRoomParam dataPost, ResponseDuplicate response);

    /**
     * Booking không bị trùng
     */
    void onNotSlipped();

    /**
     * These three report the e-mail result after a successful booking: no mail set up, mail sent,
     * or sending failed.
     */
    void onBookingSuccessAndNotConfigEmail();

    void onBookingAndSenEmailSuccess();

    void onBookingSuccessAndSenEmailFail();
}
