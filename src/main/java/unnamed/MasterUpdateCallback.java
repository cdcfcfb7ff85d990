/*
 * Reacts to the edit form's save report: it posts EditBookSuccsess on the default EventBus for
 * subscribed screens, then asks the presenter to reload the detail by eventOrigin's id. An
 * exception from either step goes to MISACommon.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;

/**
 * After the form saved the booking: the lists reload (EditBookSuccsess) and the detail is loaded
 * again.
 */
public class MasterUpdateCallback implements AddEditBookingV2Fragment.IAddEditCallback {
    public final BookingDetailV2Fragment fragment;

    public MasterUpdateCallback(BookingDetailV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditSuccess() {
        try {
            EventBus.getDefault().post(new EditBookSuccsess());
            // Posting comes first, so subscribers are told even if this reload throws.
            fragment.presenter.getDetailEventByID(fragment.eventOrigin.getId());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
