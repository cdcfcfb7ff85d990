/*
 * Horizontal slide calculation whose gone position is one scene-root width to the right of the
 * view's current translation.
 */
package unnamed;

import android.support.transition.Slide;
import android.view.View;
import android.view.ViewGroup;

public final class SlideOutRight extends Slide.CalculateSlideHorizontal {

    public SlideOutRight() {
        super(null);
    }

    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        // Example: translationX 0 in a root 1080 pixels wide gives 1080.
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
