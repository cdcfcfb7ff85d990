package vn.com.cyretro.roombooking.event;

/**
 * Posted on EventBus when the booking tab has loaded the location, its areas and rooms; the main
 * screen rebinds its booking sheet and the schedule list reloads on it.
 */
public class EventLoadRoomSuccess {
}
