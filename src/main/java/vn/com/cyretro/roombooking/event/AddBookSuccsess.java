package vn.com.cyretro.roombooking.event;

import vn.com.cyretro.roombooking.model.BookingRoomParam;

/**
 * Posted on EventBus after a booking is created, with the request that created it; the booking tab
 * and the schedule list reload on it.
 */
public class AddBookSuccsess {
    public BookingRoomParam bookingRoomParam;

    public AddBookSuccsess(BookingRoomParam bookingRoomParam) {
        this.bookingRoomParam = bookingRoomParam;
    }
}
