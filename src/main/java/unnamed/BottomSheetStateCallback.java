package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import vn.com.cyretro.roombooking.MainActivity;

/**
 * Follows the booking sheet while the user drags it: dragged down to hidden, the sheet is closed
 * as its close button does (keyboard hidden, this callback removed).
 */
public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;

    public BottomSheetStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.onCloseBottomSheet();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
