/*
 * Passes a debounced click of the booking detail menu's duplicate row, with the clicked view, to
 * BookingDetailMenuPopup.onClick. The popup's view binder builds it with itself and the popup.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailMenuPopup;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailMenuPopup$$ViewBinder;

/**
 * Debounced click of the menu's duplicate row, handed to BookingDetailMenuPopup.onClick.
 */
public class DuplicateClickListener extends DebouncingOnClickListener {
    public final BookingDetailMenuPopup$$ViewBinder binder;
    public final BookingDetailMenuPopup target;

    public DuplicateClickListener(BookingDetailMenuPopup$$ViewBinder binder, BookingDetailMenuPopup target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The edit and delete listeners make this same call; the clicked view passed here is the
        // only thing that differs.
        target.onClick(view);
    }
}
