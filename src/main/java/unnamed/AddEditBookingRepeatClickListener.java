/*
 * Click handler created by the view binder for the booking add/edit fragment: each accepted click
 * opens repeat selection through the fragment's goToSelectRepeat. The debouncing base class
 * ignores quick repeated clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment$$ViewBinder;

public class AddEditBookingRepeatClickListener extends DebouncingOnClickListener {
    public final AddEditBookingV2Fragment$$ViewBinder viewBinder;
    public final AddEditBookingV2Fragment fragment;

    public AddEditBookingRepeatClickListener(AddEditBookingV2Fragment$$ViewBinder viewBinder, AddEditBookingV2Fragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only doClick is overridden; the base class decides whether a click reaches it.
        fragment.goToSelectRepeat();
    }
}
