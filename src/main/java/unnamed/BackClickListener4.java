/*
 * Butter Knife click listener that the loop-reservation fragment's view binder creates. Each click
 * that passes the debounce in DebouncingOnClickListener calls back() on the bound fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment$$ViewBinder;

public class BackClickListener4 extends DebouncingOnClickListener {
    public final LoopReservationV2Fragment$$ViewBinder binder;
    public final LoopReservationV2Fragment fragment;

    public BackClickListener4(LoopReservationV2Fragment$$ViewBinder binder,
                              LoopReservationV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The view argument is ignored, and the click acts only through the fragment captured at bind
     * time.
     */
    @Override
    public void doClick(View view) {
        fragment.back();
    }
}
