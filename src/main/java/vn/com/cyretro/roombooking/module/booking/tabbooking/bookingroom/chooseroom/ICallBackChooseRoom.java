/*
 * Click callbacks for choosing a place or a room, each taking an untyped item.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

public interface ICallBackChooseRoom {
    public void onClickChoosePlace(Object data);

    public void onclickChooseRoom(Object data);
}
