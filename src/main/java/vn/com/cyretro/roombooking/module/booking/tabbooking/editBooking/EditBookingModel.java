/*
 * Model side of the edit-booking flow; saveBookingRoom answers through ICallbackListener and, as
 * shown, calls editFail whatever arguments it gets.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.editBooking;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;

public class EditBookingModel extends BaseModel {

    public interface ICallbackListener {
        void editFail();
        void editSuccess();
    }

    public void saveBookingRoom(CompositeDisposable compositeDisposable, Object bookingRoom, ICallbackListener iCallbackListener) {
        try {
            // A null listener throws here, and handleException absorbs it.
            iCallbackListener.editFail();
        } catch (Exception e) {
            MISACommon.handleException(e, "EditBookingModel saveBookingRoom");
        }
    }
}
