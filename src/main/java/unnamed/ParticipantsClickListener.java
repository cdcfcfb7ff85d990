/*
 * Debounced Butter Knife listener for MainActivity's booking sheet: a tap calls goToParticipant,
 * while the clicked view and the stored binder play no part.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

/**
 * Debounced click on the booking sheet's participants row: opens the participant picker.
 */
public class ParticipantsClickListener extends DebouncingOnClickListener {
    public final MainActivity$$ViewBinder binder;
    public final MainActivity activity;

    public ParticipantsClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToParticipant();
    }
}
