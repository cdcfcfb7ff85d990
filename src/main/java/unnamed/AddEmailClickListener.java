/*
 * Wraps a ListJoinerFragment so that a click on a bound view reaches ListJoinerFragment.onClick
 * through Butter Knife's DebouncingOnClickListener, which drops repeat clicks that arrive before
 * its re-enable step runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment$$ViewBinder;

public class AddEmailClickListener extends DebouncingOnClickListener {
    public final ListJoinerFragment$$ViewBinder binder;
    /**
     * Receives every click; it is set once in the constructor and never replaced.
     */
    public final ListJoinerFragment fragment;

    public AddEmailClickListener(ListJoinerFragment$$ViewBinder binder, ListJoinerFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onClick.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
