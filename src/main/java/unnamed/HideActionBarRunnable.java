/*
 * Slides the action bar's top view up by its own height, after halting any running hide-offset
 * animation.
 */
package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;

public class HideActionBarRunnable implements Runnable {
    public final ActionBarOverlayLayout layout;

    public HideActionBarRunnable(ActionBarOverlayLayout actionBarOverlayLayout) {
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public void run() {
        this.layout.haltActionBarHideOffsetAnimations();
        // The animator is kept in mCurrentActionBarTopAnimator so a later halt can cancel it; a 56
        // px bar ends at translationY -56.
        this.layout.mCurrentActionBarTopAnimator = this.layout.mActionBarTop.animate().translationY(-this.layout.mActionBarTop.getHeight()).setListener(this.layout.mTopAnimatorListener);
    }
}
