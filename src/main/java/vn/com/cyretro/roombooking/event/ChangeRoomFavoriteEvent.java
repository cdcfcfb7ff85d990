package vn.com.cyretro.roombooking.event;

/**
 * Posted on EventBus after a room is added to or removed from the favourites; the booking tab
 * rebuilds its room strip from the cached areas.
 */
public class ChangeRoomFavoriteEvent {
}
