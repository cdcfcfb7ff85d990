/*
 * Forwards a debounced click from a ChooseDateFragment binding, with the clicked view, to the
 * fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.ChooseDateFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.ChooseDateFragment$$ViewBinder;

public class ChooseDateTodayClickListener extends DebouncingOnClickListener {
    public final ChooseDateFragment$$ViewBinder binder;
    /**
     * ChooseDateMyScheduleClickListener forwards to this same onViewClicked method, so both
     * bindings end in one handler that is given the tapped view.
     */
    public final ChooseDateFragment fragment;

    public ChooseDateTodayClickListener(ChooseDateFragment$$ViewBinder binder, ChooseDateFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onViewClicked.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
