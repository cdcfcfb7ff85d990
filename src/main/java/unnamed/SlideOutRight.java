package unnamed;

import android.support.transition.Slide;
import android.view.View;
import android.view.ViewGroup;

public final class SlideOutRight extends Slide.b {

    public SlideOutRight() {
        super(null);
    }

    @Override
    public float b(ViewGroup sceneRoot, View view) {
        // Current X translation plus the scene root's width, one full width further right.
        return view.getTranslationX() + sceneRoot.getWidth();
    }
}
