/*
 * Forwards a debounced click of MainActivity's repeat end row to goToSelectRepeat. The activity's
 * view binder builds it with itself and the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

/**
 * Debounced click on the booking sheet's repeat end row: opens the repeat picker.
 */
public class EndRepeatClickListener extends DebouncingOnClickListener {
    public final MainActivity$$ViewBinder binder;
    public final MainActivity activity;

    public EndRepeatClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not used; every click opens the same picker.
        activity.goToSelectRepeat();
    }
}
