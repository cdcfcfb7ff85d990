package unnamed;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.customview.dialog.OptionEventBottomDialog;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;

/**
 * The two delete choices of a repeating booking (this occurrence / the whole series), each
 * confirmed by the detail screen before it is sent.
 */
public class OptionEventCallback implements OptionEventBottomDialog.ICallbackDialog {
    public final BookingDetailV2Fragment fragment;

    public OptionEventCallback(BookingDetailV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteDetail() {
        fragment.showDialogConfirmDelete(CommonEnum.TypeDeleteBookingRoom.DETAIL.getValue());
    }

    @Override
    public void deleteMaster() {
        fragment.showDialogConfirmDelete(CommonEnum.TypeDeleteBookingRoom.MASTER.getValue());
    }
}
