/*
 * Changes the fragment's own mBookingParam in place before navigating with it, so the two enum
 * values written here travel with the object.
 */
package unnamed;

import vn.com.cyretro.roombooking.common.CommonEnum.TypeChangeDataBookingRoom;
import vn.com.cyretro.roombooking.common.CommonEnum.TypeDeleteBookingRoom;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.EditSchedulePopup;
import vn.com.cyretro.roombooking.model.HomeMenu;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment;

/**
 * Edit choice of a repeating booking in the older detail screen: position 0 edits this occurrence,
 * 1 the whole series; both open the booking form as an update.
 */
public class SwitchScreenListener implements EditSchedulePopup.ISwitchScreen {
    public final BookingRoomDetailFragment fragment;

    public SwitchScreenListener(BookingRoomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void swtichScreen(HomeMenu homeMenu) {
    }

    @Override
    public void doClickItem(int position) {
        try {
            fragment.mBookingParam.setTypeChangeData(TypeChangeDataBookingRoom.UPDATE.getValue());
            // Any position other than 0 gives MASTER: 1 gives MASTER, and so would 2.
            fragment.mBookingParam.setTypeEdit(position == 0
                    ? TypeDeleteBookingRoom.DETAIL.getValue() : TypeDeleteBookingRoom.MASTER.getValue());
            // The same object goes on, so the fragment's field keeps these values.
            fragment.directToAddBookingRoom(fragment.mBookingParam);
        } catch (Exception e) {
            // If setting a value throws, for instance on a null mBookingParam, the error is logged
            // with this tag and directToAddBookingRoom is never reached.
            MISACommon.handleException(e, "BookingRoomDetailFragment doClickItem");
        }
    }
}
