/*
 * Handles the results of an edit-booking request for the add/edit fragment, which it reaches
 * through the adapter's fragment field. Failure and success both hide the loading indicator first.
 * A slipped booking is handed back to the fragment, and the other outcomes do nothing here.
 */
package unnamed;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.ICallbackListener;

public class BookingEditCallbackListener implements ICallbackListener {
    public final BookingCallbackAdapter adapter;

    public BookingEditCallbackListener(BookingCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFail() {
        this.adapter.fragment.hideLoading();
        AddEditBookingV2Fragment fragment = this.adapter.fragment;
        fragment.showToastWarning(fragment.getString(R.string.ApplicationError));
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
    }

    @Override
    public void bookingSuccess() {
        this.adapter.fragment.hideLoading();
        MISACommon.showToastSuccessful(this.adapter.fragment.getActivity(), this.adapter.fragment.getString(R.string.update_success));
        if (this.adapter.fragment.mCallback != null) {
            this.adapter.fragment.mCallback.onEditSuccess();
        }
        // dismissAllowingStateLoss still closes the dialog if the state was already saved, which a
        // plain dismiss would not allow.
        this.adapter.fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onBookingAndSenEmailSuccess() {
    }

    @Override
    public void onBookingSlipped(BookingRoomParam bookingRoomParam, ResponseDuplicate responseDuplicate) {
        // The booking parameters and duplicate response go back to the fragment unchanged, and it
        // decides how to show the clash.
        this.adapter.fragment.bookingSlipped(bookingRoomParam, responseDuplicate);
    }

    @Override
    public void onNotSlipped() {
    }

    @Override
    public void onValidateError() {
    }
}
