/*
 * Floating action button behaviour that relies on the platform's elevation and translationZ rather
 * than a drawn shadow. setElevationValues either sets those properties directly (API 21) or
 * installs a StateListAnimator covering pressed, focused, enabled and disabled states, then
 * refreshes padding when compat padding is on. getPadding sizes that padding from the live
 * elevation plus pressedTranslationZ, and onPaddingUpdated wraps the ripple drawable in an inset
 * of that size or uses it bare.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This class overrides base implementation of FloatingActionButton for Lollipop.
 */

public class LollipopShadowButtonImpl extends FloatingActionButtonImpl {

    public InsetDrawable insetShadow;


    public LollipopShadowButtonImpl(VisibilityAwareImageButton view,
                             ShadowDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }



    @Override
    public void setElevationValues(float elevation, float pressedTranslationZ) {
        // On API 21 the values follow the enabled, focused and pressed state at the time of this
        // call only; a disabled view gets no elevation at all.
        if (Build.VERSION.SDK_INT == 21) {
            if(view.isEnabled()) {
                view.setElevation(elevation);
                if(view.isFocused() || view.isPressed()) {
                    view.setTranslationZ(pressedTranslationZ);
                } else {
                    view.setTranslationZ(0f);
                }
            }else {
                view.setElevation(0);
                view.setTranslationZ(0);
            }
        } else {
            // A StateListAnimator runs the first state whose spec matches, so pressed and focused
            // go before enabledState, and emptyState, which matches anything, comes last.
            StateListAnimator animator = new StateListAnimator();

            // Animate elevation and translationZ to our values when pressed
            AnimatorSet set = new AnimatorSet();
            // Elevation jumps at once (duration 0) while translationZ rises over 100 ms; e.g.
            // pressedTranslationZ 6 lifts the button 6 units above its elevation.
            set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ)
                            .setDuration(100L));

            set.setInterpolator(showInterpolator);
            animator.addState(pressedEnabledState, set);

            AnimatorSet setFocused = new AnimatorSet();
            setFocused.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ)
                            .setDuration(100L));

            setFocused.setInterpolator(showInterpolator);
            animator.addState(focusedEnabledState, setFocused);

            // Same deal for when we're enabled (but not focused or pressed)
            AnimatorSet set2 = new AnimatorSet();
            List<Animator> animations = new ArrayList<>();
            animations.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
            // On API 22 to 24 an extra 100 ms step to the current translationZ plays first, so
            // returning to zero is delayed by 100 ms there.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                animations.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
                        view.getTranslationZ()).setDuration(100L));
            }
            animations.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f)
                    .setDuration(100L));

            set2.playSequentially(animations.toArray(new ObjectAnimator[0]));
            set2.setInterpolator(showInterpolator);
            animator.addState(enabledState, set2);

            // Add a set for when we're not enabled
            AnimatorSet set3 = new AnimatorSet();
            // Disabled: both values drop to zero instantly.
            set3.play(ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(0));

            set3.setInterpolator(showInterpolator);
            animator.addState(emptyState, set3);

            view.setStateListAnimator(animator);
        }

        // Padding depends on the elevation values, so it must be recomputed after they change.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            updatePadding();
        }
    }
    @Override
    public void setStateListAnimator(int[] state) {
    }

    @Override
    public void setRippleColor(int color) {
        // Only a RippleDrawable can take a new color here; any other drawable goes to the base
        // class.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) rippleDrawable).setColor(ColorStateList.valueOf(color));
        } else {
            super.setRippleColor(color);
        }
    }

    @Override
    public boolean shouldAddPadding() {
        return false;
    }


    @Override
    public float getElevation() {
        // Read from the view, so getPadding sees the elevation actually applied.
        return view.getElevation();
    }

    @Override
    public void onElevationsChanged() {
        updatePadding();
    }

    @Override
    public void onPaddingUpdated(Rect padding) {
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            // The ripple drawable is inset by the computed padding, leaving that margin around it
            // for the shadow.
            insetShadow = new InsetDrawable(rippleDrawable, padding.left, padding.top,
                    padding.right, padding.bottom);
            shadowViewDelegate.setBackgroundDrawable(insetShadow);
        } else {
            shadowViewDelegate.setBackgroundDrawable(rippleDrawable);
        }
    }

    @Override
    public void getPadding(Rect rect) {
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            float radius = shadowViewDelegate.getRadius();
            // Largest shadow is resting elevation plus pressed lift: elevation 6 and
            // pressedTranslationZ 6 give 12, and ShadowMath results are rounded up, so 12.2
            // becomes 13.
            float maxShadowSize = getElevation() + pressedTranslationZ;
            final int hPadding = (int) Math.ceil(ShadowMath.calculateHorizontalPadding(maxShadowSize, radius, false));
            final int vPadding = (int) Math.ceil(ShadowMath.calculateVerticalPadding(maxShadowSize, radius, false));
            // Padding is symmetric: the same value left and right, and top and bottom.
            rect.set(hPadding, vPadding, hPadding, vPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void jumpDrawableToCurrentState() {

    }
}
