/*
 * Routes a click on a Butter Knife bound view of AddBookingFragment to the fragment's onClick. The
 * debouncing base class lets only the first of a burst of rapid clicks through, so a double tap
 * runs the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingFragment$$ViewBinder;

public class FragmentRoomClickListener extends DebouncingOnClickListener {
    public final AddBookingFragment$$ViewBinder binder;
    public final AddBookingFragment fragment;

    public FragmentRoomClickListener(AddBookingFragment$$ViewBinder binder, AddBookingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onClick.
     */
    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so the fragment's one onClick can tell which bound view
        // was clicked.
        fragment.onClick(view);
    }
}
