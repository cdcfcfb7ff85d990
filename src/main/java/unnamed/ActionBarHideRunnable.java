package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;

// Moves the action bar container back to its resting position.
public class ActionBarHideRunnable implements Runnable {
  public final ActionBarOverlayLayout layout;

  public ActionBarHideRunnable(ActionBarOverlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    layout.haltActionBarHideOffsetAnimations();
    // The resulting animator is stored in layout.mCurrentActionBarTopAnimator. translationY(0) is the resting offset.
    layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0).setListener(layout.mTopAnimatorListener);
  }
}
