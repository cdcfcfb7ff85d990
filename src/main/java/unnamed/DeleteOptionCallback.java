/*
 * Maps the bottom dialog's two delete choices to the booking detail fragment's confirm-delete
 * dialog.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.customview.dialog.OptionEventBottomDialog;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment;

public class DeleteOptionCallback implements OptionEventBottomDialog.ICallbackDialog {
  public final BookingRoomDetailFragment fragment;

  public DeleteOptionCallback(BookingRoomDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void deleteDetail() {
    // Passes DETAIL's value, so the confirmation covers only this detail.
    this.fragment.showDialogConfirmDelete(CommonEnum.TypeDeleteBookingRoom.DETAIL.getValue());
  }

  @Override
  public void deleteMaster() {
    // Passes MASTER's value, which tells the same dialog to treat the delete as the master
    // booking.
    this.fragment.showDialogConfirmDelete(CommonEnum.TypeDeleteBookingRoom.MASTER.getValue());
  }
}
