/*
 * Routes a debounced click of the add/edit booking form's close icon to
 * AddEditBookingV2Fragment.close(). The view binder creates it with itself and the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment$$ViewBinder;

/**
 * Debounced click of the form's close icon: closes the form.
 */
public class CloseClickListener extends DebouncingOnClickListener {
    public final AddEditBookingV2Fragment$$ViewBinder binder;
    public final AddEditBookingV2Fragment target;

    public CloseClickListener(AddEditBookingV2Fragment$$ViewBinder binder, AddEditBookingV2Fragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so the same close() runs whichever view this listener is
        // attached to.
        target.close();
    }
}
