/*
 * Debounced click handler created by the loop booking fragment's view binder. Each accepted click
 * calls the fragment's selectEndLoopingDate, and rapid repeated taps are dropped by the base
 * class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment$$ViewBinder;

public class LoopEndDateClickListener extends DebouncingOnClickListener {
    public final LoopReservationV2Fragment$$ViewBinder viewBinder;
    public final LoopReservationV2Fragment fragment;

    public LoopEndDateClickListener(LoopReservationV2Fragment$$ViewBinder viewBinder, LoopReservationV2Fragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the fragment itself decides how the end date is picked.
        fragment.selectEndLoopingDate();
    }
}
