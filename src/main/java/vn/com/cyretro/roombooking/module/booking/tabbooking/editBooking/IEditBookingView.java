/*
 * Edit-booking screen callbacks for a failed or successful save.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.editBooking;

public interface IEditBookingView {
    void editFail();
    void editSuccess();
}
