/*
 * Results delivered to ChooseRoomFragment: the locations, the area payload, and two failure paths
 * that each hide progress and append an empty-state row.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

import java.util.List;

import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.LocationItem;

public interface IChooseRoomView  {
    public void loadLocationSuccsee(List<LocationItem> data);

    public void loadDataAreaSuccsess(AreaItem data);

    public void loadDataFail();

    public void loadDataAreaFail();
}
