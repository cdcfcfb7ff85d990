/*
 * Passes a debounced click from a MyBookingTypePopup binding, with the clicked view, to the
 * popup's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.MyBookingTypePopup;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.MyBookingTypePopup$$ViewBinder;

public class BookingByMeClickListener extends DebouncingOnClickListener {
    public final MyBookingTypePopup$$ViewBinder binder;
    /**
     * AllFilterClickListener and BookingRelatedClickListener forward to this same onClick method,
     * which is given the view that was tapped.
     */
    public final MyBookingTypePopup popup;

    public BookingByMeClickListener(MyBookingTypePopup$$ViewBinder binder, MyBookingTypePopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    /**
     * Butter Knife binding: forwards the click to onClick.
     */
    @Override
    public void doClick(View view) {
        popup.onClick(view);
    }
}
