/*
 * Butter Knife click listener that the add/edit booking fragment's view binder creates. Each click
 * that passes DebouncingOnClickListener's debounce calls onEditUpdateRoom() on the bound fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment$$ViewBinder;

public class EditRoomClickListener extends DebouncingOnClickListener {
    public final AddEditBookingV2Fragment$$ViewBinder binder;
    public final AddEditBookingV2Fragment fragment;

    public EditRoomClickListener(AddEditBookingV2Fragment$$ViewBinder binder,
                                 AddEditBookingV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored, and all work happens in the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onEditUpdateRoom();
    }
}
