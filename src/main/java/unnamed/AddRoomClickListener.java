/*
 * Debounced click handler that forwards each accepted click on its view to the main activity's
 * addRoom.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

public class AddRoomClickListener extends DebouncingOnClickListener {
    public final MainActivity$$ViewBinder binder;
    public final MainActivity activity;

    public AddRoomClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; only the stored activity is used.
     */
    public void doClick(View view) {
        activity.addRoom();
    }
}
