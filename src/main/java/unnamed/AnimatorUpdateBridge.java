/*
 * Adapts a platform ValueAnimator frame callback to the support library's view-based update
 * listener, so a ViewPropertyAnimatorCompat listener runs on each frame of a ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;

public class AnimatorUpdateBridge implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorCompat animatorCompat;
    public final ViewPropertyAnimatorUpdateListener updateListener;
    public final View targetView;

    public AnimatorUpdateBridge(ViewPropertyAnimatorCompat animatorCompat, ViewPropertyAnimatorUpdateListener listener, View target) {
        this.animatorCompat = animatorCompat;
        this.updateListener = listener;
        this.targetView = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator argument is dropped; the listener receives the view fixed at construction,
        // not any animated value.
        this.updateListener.onAnimationUpdate(this.targetView);
    }
}
