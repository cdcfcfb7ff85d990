package vn.com.cyretro.roombooking.event;

/**
 * Posted on EventBus after a booking is edited; the booking tab and the schedule list reload on
 * it.
 */
public class EditBookSuccsess {
}
