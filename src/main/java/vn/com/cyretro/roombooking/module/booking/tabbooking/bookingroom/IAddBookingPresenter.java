/*
 * Contract for the booking presenter: checking a form, submitting it, and loading an event's
 * detail or master record by ID.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import vn.com.cyretro.roombooking.model.BookingRoomParam;

public interface IAddBookingPresenter {
    public void bookingRoom(BookingRoomParam dataInput, BookingRoomParam dataPost);
    public boolean checkValidate(BookingRoomParam param);
    public void getDetailEventByID(int eventDetailID);
    public void getMasterEventByID(int masterID);
}
