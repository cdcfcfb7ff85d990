package vn.com.cyretro.roombooking.customview.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Helpers of the date-time switch dialogs.
 */
public class Utils {

    /**
     * A short pulse of a tapped header label: it grows a little and comes back.
     */
    public static void animLabelElement(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f));
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
