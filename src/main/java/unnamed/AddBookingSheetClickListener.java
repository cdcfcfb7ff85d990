/*
 * Forwards debounced clicks on a view to the booking bottom sheet's onClick, passing the clicked
 * view so the sheet can tell which view fired. The view binder that created this listener is kept
 * alongside the sheet.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingBottomSheet;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingBottomSheet$$ViewBinder;

public class AddBookingSheetClickListener extends DebouncingOnClickListener {
    public final AddBookingBottomSheet sheet;
    public final AddBookingBottomSheet$$ViewBinder binder;

    public AddBookingSheetClickListener(AddBookingBottomSheet$$ViewBinder binder,
                                 AddBookingBottomSheet sheet) {
        this.binder = binder;
        this.sheet = sheet;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so rapid
     * repeat taps are dropped before they reach the sheet.
     */
    @Override public void doClick(View view) {
        sheet.onClick(view);
    }
}
