/*
 * Routes debounced clicks on the view bound through BookingDetailV2Fragment's binder to the
 * fragment's onClickOutTime. The clicked view is dropped and the binder is only held, so the
 * fragment decides what follows.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment$$ViewBinder;

/**
 * Debounced click of the detail's out-of-time label: BookingDetailV2Fragment.onClickOutTime().
 */
public class OutOfTimeClickListener extends DebouncingOnClickListener {
    public final BookingDetailV2Fragment$$ViewBinder binder;
    public final BookingDetailV2Fragment target;

    public OutOfTimeClickListener(BookingDetailV2Fragment$$ViewBinder binder, BookingDetailV2Fragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Repeated taps within the debounce window reach this only once.
        target.onClickOutTime();
    }
}
