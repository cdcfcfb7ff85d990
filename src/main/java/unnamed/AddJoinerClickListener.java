/*
 * Connects a Butter Knife binding of ParticipantV2Fragment to its addJoiner method and discards
 * the clicked view, since addJoiner takes no argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

/**
 * Debounced click of icAdd: opens the email sheet through ParticipantV2Fragment.addJoiner().
 */
public class AddJoinerClickListener extends DebouncingOnClickListener {
    public final ParticipantV2Fragment$$ViewBinder binder;
    public final ParticipantV2Fragment fragment;

    public AddJoinerClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is ignored; a second tap that arrives before the debounce resets is dropped by
        // the superclass before this method runs.
        fragment.addJoiner();
    }
}
