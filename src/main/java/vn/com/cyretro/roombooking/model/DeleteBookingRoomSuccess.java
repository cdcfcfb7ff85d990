/*
 * Empty class; an instance carries no data beyond its type.
 */
package vn.com.cyretro.roombooking.model;

public class DeleteBookingRoomSuccess {
    public DeleteBookingRoomSuccess() {
    }
}
