/*
 * Carries three string values, Apps, BookingRoom and Platform, with no defaults or validation, so
 * each stays null until set; since the fields are public, setters and direct writes do the same
 * thing.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

public class AccessTokenForApps implements Serializable {
    public String Apps;
    public String BookingRoom;
    public String Platform;

    public String getApps() {
        return Apps;
    }

    public String getBookingRoom() {
        return BookingRoom;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setApps(String apps) {
        Apps = apps;
    }

    public void setBookingRoom(String bookingRoom) {
        BookingRoom = bookingRoom;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }
}
