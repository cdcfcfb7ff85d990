/*
 * Butter Knife click binding for BookingTabV2Fragment. The clicked view is passed on unchanged, so
 * the fragment's one onClick can tell which view it was. The debouncing base class drops the rest
 * of a burst of rapid clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment$$ViewBinder;

/**
 * Debounced click on the booking tab's location header; handled by the fragment's onClick.
 */
public class LnLocationClickListener extends DebouncingOnClickListener {
    public final BookingTabV2Fragment$$ViewBinder binder;
    public final BookingTabV2Fragment fragment;

    public LnLocationClickListener(BookingTabV2Fragment$$ViewBinder binder, BookingTabV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
