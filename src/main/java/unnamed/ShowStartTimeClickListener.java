/*
 * Calls AddEditBookingV2Fragment.showStartTimeDialog on a debounced click; any tap before the base
 * class's posted re-enable runs is dropped and makes no second call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment$$ViewBinder;

/**
 * Debounced click of the form's start time: opens the start date-time dialog.
 */
public class ShowStartTimeClickListener extends DebouncingOnClickListener {
    public final AddEditBookingV2Fragment$$ViewBinder binder;
    public final AddEditBookingV2Fragment target;

    public ShowStartTimeClickListener(AddEditBookingV2Fragment$$ViewBinder binder, AddEditBookingV2Fragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // ShowEndTimeClickListener is the twin for the end time; the two differ only in the method
        // called here.
        target.showStartTimeDialog();
    }
}
