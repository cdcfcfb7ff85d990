package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

  public final da owner;

  public final boolean fromUser;
  public final da.c listener;
  public ViewAnimatorListener (
  final da owner,
  final boolean show,
  final da.c visibilityCallback)
  {
    this.owner = owner;
    this.fromUser = show;
    this.listener = visibilityCallback;
  }

  /**
   * f is reset to 0 before the callback, and the callback may be null.
   */
  public void onAnimationEnd(Animator paramAnimator)
  {
    owner.f = 0;
    if (listener != null) {
      listener.a();
    }
  }

  public void onAnimationStart(Animator paramAnimator)
  {
    // fromUser holds the constructor's show argument.
    owner.p.a(0, fromUser);
  }
}
