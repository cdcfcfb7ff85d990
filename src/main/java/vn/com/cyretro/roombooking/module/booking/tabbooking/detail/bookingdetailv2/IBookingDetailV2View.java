package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.model.EventDetail;

public interface IBookingDetailV2View extends IBaseView {
    /**
     * Only shows an error toast. The screen stays open without detail data.
     */
    void loadDetailFail();

    /**
     * load chi tiết booking thành công
     */
    void loadDetailSuccess(EventDetail eve);
    /**
     * titile: xoá booking room thành công
     *
     * @param isDeleteSuccess - xoá booking thành công
     */

    void deleteSuccess(boolean isDeleteSuccess);

    /**
     * load detail chuỗi booking thành công
     */
    public void onLoadMasterSuccess(EventDetail detail);
}
