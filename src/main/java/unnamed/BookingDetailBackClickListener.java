/*
 * Debounced click handler that forwards clicks on its view to the booking detail fragment's
 * onClickBack. The view binder passed in is kept in a field, but the click path uses only the
 * fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment$$ViewBinder;

public class BookingDetailBackClickListener extends DebouncingOnClickListener {
    public final BookingDetailV2Fragment$$ViewBinder binder;
    public final BookingDetailV2Fragment fragment;

    public BookingDetailBackClickListener(BookingDetailV2Fragment$$ViewBinder binder, BookingDetailV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.onClickBack();
    }
}
