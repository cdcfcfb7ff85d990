/*
 * Turns a debounced click into BookingTabV2Fragment.onClick with the clicked view; further clicks
 * are dropped until the base class's posted re-enable runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment$$ViewBinder;

/**
 * Debounced click on the booking tab's calendar icon; the fragment's onClick opens the date picker.
 */
public class SelectDateClickListener extends DebouncingOnClickListener {
    public final BookingTabV2Fragment$$ViewBinder binder;
    public final BookingTabV2Fragment fragment;

    public SelectDateClickListener(BookingTabV2Fragment$$ViewBinder binder, BookingTabV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // TvTimeClickListener feeds the same onClick, so the passed view is what tells the two
        // clicks apart.
        fragment.onClick(view);
    }
}
