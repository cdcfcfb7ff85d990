package vn.com.cyretro.roombooking.event;

import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.Rooms;

/**
 * EventBus message with a room chosen in the room picker for the booking tab; the booking tab
 * shows that room and the schedule list reloads.
 */
public class ChooseRoomLocationEvent {
    public LocationItem locationItem;
    public Areas area;
    public Rooms rooms;

    public ChooseRoomLocationEvent(LocationItem locationItem, Areas area, Rooms rooms) {
        this.locationItem = locationItem;
        this.area = area;
        this.rooms = rooms;
    }
}
