package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

public interface IBookingRoomDetailPresenter  {
    /**
     * id is an int here, while the model's detail request takes a long.
     */
    void getDetailEventByID(int id);

    /**
     * Delete Booking
     *
     * @param id: id booking need delete
     */
    public void onDeleteBookingRoom(long id, int eventMasterID);

}
