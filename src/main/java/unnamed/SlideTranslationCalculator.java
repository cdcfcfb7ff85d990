package unnamed;

import android.support.transition.Slide;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslationCalculator extends Slide.b {
    @Override
    public float b(ViewGroup sceneRoot, View view) {
        boolean isRtl;
        // For example, with width 1080 and translation 0, this returns 1080 when i gives 1 and
        // -1080 otherwise.
        if (ViewCompat.i(sceneRoot) == 1) {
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
