/*
 * Passes a click on a bound view straight to the fragment's onClick. Because the base class is
 * Butter Knife's debouncing listener, a second click arriving before the main thread's next frame
 * is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.LoopReservationFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.LoopReservationFragment$$ViewBinder;

public class ViewWeeklyClickListener extends DebouncingOnClickListener {
    public final LoopReservationFragment$$ViewBinder binder;
    public final LoopReservationFragment fragment;

    public ViewWeeklyClickListener(LoopReservationFragment$$ViewBinder binder, LoopReservationFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onClick.
     */
    @Override
    public void doClick(View view) {
        // The tapped view goes on unchanged, so the fragment's onClick can tell which view fired.
        fragment.onClick(view);
    }
}
