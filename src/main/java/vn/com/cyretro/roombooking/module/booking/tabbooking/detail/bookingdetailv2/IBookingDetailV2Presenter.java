package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

public interface IBookingDetailV2Presenter {
    /**
    * lấy chi tiết booking theo id
    */
    public void getDetailEventByID(long eventID);
    /**
     * Thao tác xoá booking room
     *
     * @param id   - id của booking
     */
    public void onDeleteBookingRoom(long id,int type);
    /**
     * lấy detail theo master
     *
     * @param id - id của master
     * */
    void getDetailMaster(int id);

}
