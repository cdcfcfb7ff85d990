package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

/**
 * Debounced click on the booking sheet's end time: opens the end date-time dialog.
 */
public class EndTimeClickListener extends DebouncingOnClickListener {
    public final MainActivity$$ViewBinder binder;
    public final MainActivity activity;

    public EndTimeClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showDialogEndTime();
    }
}
