/*
 * Callbacks that let the presenter hand the full user list to the screen and signal that a search
 * step finished.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import java.util.List;

import vn.com.cyretro.roombooking.model.Participate;

public interface IParticipateView {
    void passDataAllUser(List<Participate> data);
    void loadDataSuccess();
}
