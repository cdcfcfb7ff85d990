/*
 * Load requests from ChooseRoomFragment: the location list, then the areas for a location ID.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

public interface IChooseRoomPresenter {
    public void getLocation();

    public void loadDataArea(int Id);
}
