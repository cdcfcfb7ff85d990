package unnamed;

import android.view.animation.Animation;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;

/**
 * A fragment shown with the enter animation starts its load when the animation ends, so the load
 * does not stutter the animation.
 */
public class FragmentAnimationListener implements Animation.AnimationListener {
    public final BaseNormalFragment fragment;
    public final int nextAnim;

    public FragmentAnimationListener(BaseNormalFragment fragment, int nextAnim) {
        this.fragment = fragment;
        this.nextAnim = nextAnim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.isUsingAnimation && nextAnim == R.anim.fragment_in) {
            fragment.isUsingAnimation = false;
            fragment.preFragmentLoaded();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
