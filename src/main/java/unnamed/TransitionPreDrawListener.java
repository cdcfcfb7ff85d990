/*
 * Before each draw, copies the watched view's current matrix into the transition state and
 * schedules it to redraw. The first pass that finds a pending parent and transitioning view also
 * ends that parent's view transition and clears both, so this happens once. Returning true lets
 * drawing proceed.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.ViewTreeObserver;

public class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTransitionState transition;

    public TransitionPreDrawListener(ViewTransitionState transitionState) {
        transition = transitionState;
    }

    @Override
    public boolean onPreDraw() {
        transition.matrix = transition.view.getMatrix();
        ViewCompat.postInvalidateOnAnimation(transition);
        if (transition.parent != null && transition.transitioningView != null) {
            transition.parent.endViewTransition(transition.transitioningView);
            ViewCompat.postInvalidateOnAnimation(transition.parent);
            transition.parent = null;
            transition.transitioningView = null;
        }
        return true;
    }
}
