/*
 * Entry point a screen calls to save a booking object.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.editBooking;

public interface IEditPresenter {
    /**
     * save booking
     */
    void saveBooking(Object bookingRoom);
}
