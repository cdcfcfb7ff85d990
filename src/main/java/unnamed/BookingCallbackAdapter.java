/*
 * Routes the outcomes of a booking check for the add/edit booking fragment. A slipped booking is
 * handed back with its duplicate details, and a booking that did not slip goes on to
 * editBookingDetail with the parameters captured at construction. Failures hide the loading
 * indicator before showing a warning toast, and the success callbacks do nothing here.
 */
package unnamed;

import com.misa.roombooking.R;

import java.util.Objects;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.ICallbackListener;

public class BookingCallbackAdapter implements ICallbackListener {
    public final AddEditBookingV2Fragment fragment;

    public final BookingRoomParam param;

    public BookingCallbackAdapter(AddEditBookingV2Fragment fragment, BookingRoomParam param) {
        this.fragment = fragment;
        this.param = param;
    }

    public void onBookingSlipped(BookingRoomParam bookingRoomParam, ResponseDuplicate responseDuplicate) {
        fragment.bookingSlipped(bookingRoomParam, responseDuplicate);
    }

    public void onFail() {
        fragment.hideLoading();
        // requireNonNull throws if the fragment has no context, so this must run while the
        // fragment is attached; onValidateError has the same rule.
        MISACommon.showToastWarning(fragment.getActivity(), Objects.requireNonNull(fragment.getContext()).getString(R.string.ApplicationError));
    }

    public void bookingSuccess() {
    }

    public void onNotSlipped() {
        // Uses the param stored at construction, not one delivered through the callback.
        fragment.editBookingDetail(param, new BookingEditCallbackListener(this));
    }

    public void onValidateError() {
        fragment.hideLoading();
        MISACommon.showToastWarning(fragment.getActivity(), Objects.requireNonNull(fragment.getContext()).getString(R.string.please_enter_data_in_form));
    }

    public void onBookingSuccessAndNotConfigEmail() {
    }

    public void onBookingSuccessAndSenEmailFail() {
    }

    public void onBookingAndSenEmailSuccess() {
    }
}
