package unnamed;

import android.view.animation.Animation;

import vn.com.cyretro.roombooking.customview.dialog.SwitchDateTimeDialogFragment;

/**
 * When the switch to the time or the date pane has ended, the shown pane is recorded so that
 * onSaveInstanceState keeps it.
 */
public class InAnimationListener implements Animation.AnimationListener {
    public final SwitchDateTimeDialogFragment fragment;

    public InAnimationListener(SwitchDateTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.currentPosition = fragment.viewSwitcher.getDisplayedChild();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
