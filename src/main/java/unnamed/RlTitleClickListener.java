/*
 * Relays a debounced click, with its view, to BookingFragment.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingFragment$$ViewBinder;

public class RlTitleClickListener extends DebouncingOnClickListener {
    public final BookingFragment$$ViewBinder binder;
    public final BookingFragment fragment;

    public RlTitleClickListener(BookingFragment$$ViewBinder binder, BookingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onClick.
     */
    @Override
    public void doClick(View view) {
        // TvMyScheduleClickListener and TvTodayClickListener call the same onClick, so this view
        // is what tells the clicks apart.
        fragment.onClick(view);
    }
}
