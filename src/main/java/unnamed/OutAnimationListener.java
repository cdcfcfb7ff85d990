/*
 * An animation listener for SwitchDateTimeDialogFragment whose three callbacks are all empty, so
 * the start, end and repeat of the animation trigger nothing; the fragment reference is only
 * stored.
 */
package unnamed;

import android.view.animation.Animation;

import vn.com.cyretro.roombooking.customview.dialog.SwitchDateTimeDialogFragment;

/**
 * The pane leaving the date-time dialog needs no action.
 */
public class OutAnimationListener implements Animation.AnimationListener {
    public final SwitchDateTimeDialogFragment fragment;

    public OutAnimationListener(SwitchDateTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
