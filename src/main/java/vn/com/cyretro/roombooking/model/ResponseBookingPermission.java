/*
 * Response that holds a permission token string and a list of BookingRoomPermission entries. With
 * a name-based mapper, the underscored field names are the keys that fill these fields.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.List;

public class ResponseBookingPermission implements Serializable {
    public String BookingRoom_PermissionToken;
    public List<BookingRoomPermission> BookingRoom_Permission;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here. It
     * is null if the list was never set.
     */
    public List<BookingRoomPermission> getBookingRoom_Permission() {
        return BookingRoom_Permission;
    }

    public String getBookingRoom_PermissionToken() {
        return BookingRoom_PermissionToken;
    }

    public void setBookingRoom_Permission(List<BookingRoomPermission> bookingRoom_Permission) {
        BookingRoom_Permission = bookingRoom_Permission;
    }

    public void setBookingRoom_PermissionToken(String bookingRoom_PermissionToken) {
        BookingRoom_PermissionToken = bookingRoom_PermissionToken;
    }
}
