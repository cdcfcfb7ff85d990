package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment$$ViewBinder;

/**
 * Debounced click on the booking tab's date text; the fragment's onClick opens the date picker.
 */
public class TvTimeClickListener extends DebouncingOnClickListener {
    public final BookingTabV2Fragment$$ViewBinder binder;
    public final BookingTabV2Fragment fragment;

    public TvTimeClickListener(BookingTabV2Fragment$$ViewBinder binder, BookingTabV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
