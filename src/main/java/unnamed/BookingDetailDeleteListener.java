/*
 * Handles the three buttons of the delete-confirmation dialog shown by a booking room detail
 * fragment. The positive button asks the fragment's presenter to delete, choosing the id by
 * deleteType, then closes the fragment's dialogConfirmDelete; negative and neutral just dismiss
 * the dialog passed in.
 */
package unnamed;

import vn.com.cyretro.roombooking.base.DialogBaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.IBookingRoomDetailPresenter;

/**
 * Class delete booking room
 */
public class BookingDetailDeleteListener implements DialogBaseFragment.OnActionDialogListener {
    public final BookingRoomDetailFragment fragment;
    public final int deleteType;

    public BookingDetailDeleteListener(BookingRoomDetailFragment fragment, int deleteType) {
        this.fragment = fragment;
        this.deleteType = deleteType;
    }

    @Override
    public void onPositveButtonListener(DialogBaseFragment dialogBaseFragment) {
        // A DETAIL delete uses event.getID(); any other type uses the event's getEventID(),
        // unboxed with intValue, which throws if it is null.
        if(deleteType == CommonEnum.TypeDeleteBookingRoom.DETAIL.getValue()) {
            ((IBookingRoomDetailPresenter) fragment.presenter).onDeleteBookingRoom(fragment.event.getID(), deleteType);
        } else {
            ((IBookingRoomDetailPresenter) fragment.presenter).onDeleteBookingRoom(fragment.event.getEventID().intValue(), deleteType);
        }
        fragment.dialogConfirmDelete.dismiss();

    }

    @Override
    public void onNegativeButtonListener(DialogBaseFragment dialogBaseFragment) {
        // Dismisses the dialog handed to the callback, not fragment.dialogConfirmDelete.
        dialogBaseFragment.dismiss();
    }

    @Override
    public void onNeutralButtonListener(DialogBaseFragment dialogBaseFragment) {
        dialogBaseFragment.dismiss();
    }
}
