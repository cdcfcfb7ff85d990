/*
 * Animation that shrinks a view's layout height in step with interpolated time and sets the view
 * GONE at the end. willChangeBounds tells the framework that the layout bounds change.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a view from its height to nothing, then hides it.
 */
public class CollapseAnimation extends Animation {
    public final View view;
    public final int initialHeight;

    public CollapseAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // At exactly 1 the view is hidden instead of being given height 0, so its height parameter
        // keeps the last value computed.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // The height is initialHeight minus the elapsed share: with 200 and time 0.25 it is
            // 200 - 50 = 150 px, which requestLayout then applies.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
