/*
 * Finishes a window action bar's hide animation. When the animator reports the end, it hides the
 * bar container and clears its transitioning flag and stored animation. It then completes any
 * deferred action-mode teardown and asks the overlay layout to reapply window insets. All the
 * state it touches lives on the action bar passed in.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.app.WindowDecorActionBar;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.View;

public class ActionBarAnimateEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final WindowDecorActionBar actionBar;

    public ActionBarAnimateEndListener(WindowDecorActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * 8 is View.GONE. Translation is reset to zero only when both mContentAnimations holds and mContentView is non-null; the
     * other steps always run.
     */
    public void onAnimationEnd(View view) {
        if (actionBar.mContentAnimations && actionBar.mContentView != null) {
            actionBar.mContentView.setTranslationY(0.0f);
            actionBar.mContainerView.setTranslationY(0.0f);
        }
        actionBar.mContainerView.setVisibility(8);
        actionBar.mContainerView.setTransitioning(false);
        // Drops the action bar's reference to the animation that just ended, before the deferred
        // teardown and inset request run.
        actionBar.mCurrentShowAnim = null;
        actionBar.completeDeferredDestroyActionMode();
        ActionBarOverlayLayout overlayLayout = actionBar.mOverlayLayout;
        if (overlayLayout != null) {
            ViewCompat.requestApplyInsets(overlayLayout);
        }
    }
}
