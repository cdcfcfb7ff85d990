package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * At the end of the turn the arrow keeps its final direction: turned over when expanded, upright
 * when collapsed.
 */
public class RotationAnimationListener implements Animation.AnimationListener {
    public final ImageView imgView;
    public final boolean isExpand;

    public RotationAnimationListener(ImageView imgView, boolean isExpand) {
        this.imgView = imgView;
        this.isExpand = isExpand;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imgView.setRotation(isExpand ? 180 : 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
