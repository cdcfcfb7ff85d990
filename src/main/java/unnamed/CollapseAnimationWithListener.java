package unnamed;

import android.view.View;

/**
 * Shrinks a view from its height to nothing, then hides it; the caller sets the listener.
 */
public class CollapseAnimationWithListener extends CollapseAnimation {

    public CollapseAnimationWithListener(View view, int initialHeight) {
        super(view, initialHeight);
    }
}
