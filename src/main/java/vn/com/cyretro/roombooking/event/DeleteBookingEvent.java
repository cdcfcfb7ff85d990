package vn.com.cyretro.roombooking.event;

/**
 * Posted on EventBus after a booking (one occurrence or the series) is deleted; the booking tab
 * and the schedule list reload on it.
 */
public class DeleteBookingEvent {
}
