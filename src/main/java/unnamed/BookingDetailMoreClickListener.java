/*
 * Sends a click on the booking detail's more control to the fragment's onClickMore.
 * DebouncingOnClickListener calls doClick, so the fragment decides what the action shows and the
 * base class decides which clicks get through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment$$ViewBinder;

public class BookingDetailMoreClickListener extends DebouncingOnClickListener {
    public final BookingDetailV2Fragment$$ViewBinder binder;
    public final BookingDetailV2Fragment fragment;

    public BookingDetailMoreClickListener(BookingDetailV2Fragment$$ViewBinder bookingDetailV2Fragment$$ViewBinder, BookingDetailV2Fragment bookingDetailV2Fragment) {
        this.binder = bookingDetailV2Fragment$$ViewBinder;
        this.fragment = bookingDetailV2Fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so onClickMore cannot tell which bound view fired.
        this.fragment.onClickMore();
    }
}
