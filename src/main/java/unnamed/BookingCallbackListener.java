/*
 * Routes the outcomes of saving a booking back to the add/edit dialog fragment: a slipped booking
 * is handed to the fragment with its duplicate response, while success, failure and validation
 * error each hide the loading indicator before showing a toast.
 */
package unnamed;

import com.misa.roombooking.R;

import java.util.Objects;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.ICallbackListener;

public class BookingCallbackListener implements ICallbackListener {

    public final AddEditBookingV2Fragment fragment;

    public BookingCallbackListener(AddEditBookingV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotSlipped() {

    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {

    }

    @Override
    public void onBookingSlipped(BookingRoomParam bookingRoomParam, ResponseDuplicate mResponseDuplicate) {
        this.fragment.bookingSlipped(bookingRoomParam, mResponseDuplicate);
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {

    }

    @Override
    public void onBookingAndSenEmailSuccess() {

    }

    @Override
    public void bookingSuccess() {
        this.fragment.hideLoading();
        MISACommon.showToastSuccessful(this.fragment.getActivity(), this.fragment.getString(R.string.update_success));
        // mCallback is optional; when it is null the success toast still shows and the dialog
        // still closes.
        if (this.fragment.mCallback != null) {
            this.fragment.mCallback.onEditSuccess();
        }
        // dismissAllowingStateLoss closes the dialog even after the fragment's state has been
        // saved, where a plain dismiss would throw IllegalStateException.
        this.fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onFail() {
        this.fragment.hideLoading();
        // requireNonNull throws NullPointerException if the fragment has no context by the time
        // this runs, after the loading indicator has already been hidden.
        MISACommon.showToastWarning(this.fragment.getActivity(), Objects.requireNonNull(this.fragment.getContext()).getString(R.string.ApplicationError));
    }

    @Override
    public void onValidateError() {
        this.fragment.hideLoading();
        MISACommon.showToastWarning(this.fragment.getActivity(), Objects.requireNonNull(this.fragment.getContext()).getString(R.string.please_enter_data_in_form));
    }
}
