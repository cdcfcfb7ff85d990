package unnamed;

import android.view.View;

/**
 * Grows a shown view from nothing to its measured height, then lets it wrap its content; the caller sets the listener.
 */
public class ExpandAnimationWithListener extends ExpandAnimation {

    public ExpandAnimationWithListener(View view, int targetHeight) {
        super(view, targetHeight);
    }
}
