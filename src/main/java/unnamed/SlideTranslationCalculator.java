/*
 * Gives the x position a view slides to when leaving horizontally: one scene-root width past the
 * right edge for right-to-left layout, past the left edge otherwise.
 */
package unnamed;

import android.support.transition.Slide;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslationCalculator extends Slide.CalculateSlideHorizontal {
    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        boolean isRtl;
        // For example, with width 1080 and translation 0, this returns 1080 when getLayoutDirection gives 1 and
        // -1080 otherwise.
        if (ViewCompat.getLayoutDirection(sceneRoot) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        if (isRtl) {
            return view.getTranslationX() + ((float) sceneRoot.getWidth());
        }
        return view.getTranslationX() - ((float) sceneRoot.getWidth());
    }
}
