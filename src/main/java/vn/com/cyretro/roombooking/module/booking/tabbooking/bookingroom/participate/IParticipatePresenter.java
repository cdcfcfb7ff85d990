/*
 * Declares the presenter calls for the participant screen: loading every user and searching
 * joiners.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

public interface IParticipatePresenter {
    void getAllUser();
    void searchJoiner(String valueSearch);
}
