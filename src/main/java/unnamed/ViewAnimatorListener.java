/*
 * Animator listener for a FloatingActionButtonImpl: the animation's start makes the button's view
 * visible, and its end clears animationState and notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

  public final FloatingActionButtonImpl owner;

  public final boolean fromUser;
  public final FloatingActionButtonImpl.VisibilityCallback listener;
  public ViewAnimatorListener (
  final FloatingActionButtonImpl owner,
  final boolean show,
  final FloatingActionButtonImpl.VisibilityCallback visibilityCallback)
  {
    this.owner = owner;
    this.fromUser = show;
    this.listener = visibilityCallback;
  }

  /**
   * animationState is reset to 0 before the callback, and the callback may be null.
   */
  public void onAnimationEnd(Animator paramAnimator)
  {
    owner.animationState = 0;
    if (listener != null) {
      listener.onShown();
    }
  }

  public void onAnimationStart(Animator paramAnimator)
  {
    // 0 is View.VISIBLE, so owner.view becomes visible as the animation starts, with fromUser
    // passed through.
    owner.view.internalSetVisibility(0, fromUser);
  }
}
