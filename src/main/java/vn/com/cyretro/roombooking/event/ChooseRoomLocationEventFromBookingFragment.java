package vn.com.cyretro.roombooking.event;

import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.Rooms;

/**
 * Sticky EventBus message with the room chosen in the booking tab or in the room picker; the main
 * screen's booking sheet takes it as its room.
 */
public class ChooseRoomLocationEventFromBookingFragment {
    public LocationItem locationItem;
    public Areas area;
    public Rooms rooms;

    public ChooseRoomLocationEventFromBookingFragment(LocationItem locationItem, Areas area, Rooms rooms) {
        this.locationItem = locationItem;
        this.area = area;
        this.rooms = rooms;
    }
}
