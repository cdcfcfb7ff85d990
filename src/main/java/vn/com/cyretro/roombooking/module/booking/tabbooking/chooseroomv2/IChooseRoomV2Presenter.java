/*
 * Requests the room picker makes: its locations, the areas of one location, and a room's favourite
 * flag as 1 or 0.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

public interface IChooseRoomV2Presenter {

    void getLocation();

    void loadDataArea(int locationID);

    void updateFavorite(String roomId, int isFavorite);
}
