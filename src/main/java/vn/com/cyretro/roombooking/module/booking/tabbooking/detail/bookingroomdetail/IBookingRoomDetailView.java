/*
 * Callbacks a booking-detail screen receives: delete outcome as boolean, loaded EventDetail, or
 * load failure.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

import vn.com.cyretro.roombooking.model.EventDetail;

public interface IBookingRoomDetailView  {
    void deleteSuccess(boolean result);

    void loadDetailSuccess(EventDetail eventDetail);
    void loadDetailFail();
}
