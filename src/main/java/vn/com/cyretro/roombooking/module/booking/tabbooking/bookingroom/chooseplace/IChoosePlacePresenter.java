/*
 * Presenter type parameter for ChoosePlaceFragment; it declares no operations.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace;

public interface IChoosePlacePresenter {

}
