/*
 * Debounced click handler for the participant screen that forwards each accepted click to the
 * fragment's onCancel. The clicked view and the stored view binder are not consulted.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;

public class ParticipantCancelClickListener extends DebouncingOnClickListener {
    public final ParticipantV2Fragment$$ViewBinder binder;
    public final ParticipantV2Fragment fragment;

    public ParticipantCancelClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.onCancel();
    }
}
