/*
 * Drives a floating action button's show and hide animations, its elevation state animators, its
 * ripple and background tinting, and its layer type under rotation. show() and hide() set
 * animationState before starting a 200 ms scale-and-fade animation. isOrWillBeShown and
 * isOrWillBeHidden combine that state with the view's visibility, so repeated calls return early.
 * The constructor registers one animator per drawable state set in stateAnimator.
 * onAttachedToWindow and onDetachedFromWindow must be paired so the lazily created pre-draw
 * listener is added and removed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public class FloatingActionButtonImpl {
    /**
     * Values of animationState: HIDING and SHOWING are set once hide() or show() starts its
     * animation.
     */
    static final int ANIM_STATE_NONE = 0;
    static final int ANIM_STATE_HIDING = 1;
    static final int ANIM_STATE_SHOWING = 2;

    public static final Interpolator ELEMENTS_EASE = Interpolators.EASE;
    /**
     * Milliseconds for each elevation animator; show and hide use SHOW_HIDE_ANIM_DURATION instead.
     */
    private static final long ELEVATION_ANIM_DURATION = 100;
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public float elevation;
    public float rotation;
    public Drawable shapeDrawable;
    public BorderDrawable shadowDelegateDrawable;
    /**
     * Created by ensurePreDrawListener, added in onAttachedToWindow, then removed and nulled in
     * onDetachedFromWindow.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final VisibilityAwareImageButton view;
    public ShadowMath shadowDelegate;
    public float pressedTranslationZ;
    public final StateAnimator stateAnimator;

    static final long SHOW_HIDE_ANIM_DURATION = 200;

    public Drawable rippleDrawable;
    /**
     * Written by show() and hide() and read by isOrWillBeShown and isOrWillBeHidden.
     */
    public int animationState = ANIM_STATE_NONE;
    public Drawable contentBackground;
    public final Rect tmpRect = new Rect();

    public final ShadowDelegate shadowViewDelegate;

    public interface VisibilityCallback {
        void onShown();
        void onHidden();
    }

    public FloatingActionButtonImpl(VisibilityAwareImageButton view,
                             ShadowDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;

        // Each state set gets its own animator; pressed and focused both use PressedStateListener.
        stateAnimator = new StateAnimator();
        stateAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(new PressedStateListener()));
        stateAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(new PressedStateListener()));
        stateAnimator.addState(ENABLED_STATE_SET, createElevationAnimator(new EnabledStateListener()));
        stateAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(new EmptyStateListener()));
        // Cached so that onRotationChanged acts only when the view's rotation differs.
        rotation = this.view.getRotation();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintList(shapeDrawable, tint);
        }
        if (shadowDelegateDrawable != null) {
            shadowDelegateDrawable.setBorderTint(tint);
            throw null;
        }
    }

    public void setRippleColor(int rippleColor) {
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));
        }
    }

    /**
     * Runs 0 to 1 over 100 ms with ELEMENTS_EASE; one listener gets both lifecycle events and
     * frame updates.
     */
    public final ValueAnimator createElevationAnimator(@NonNull StateAnimationListener listener) {
        final ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(ELEMENTS_EASE);
        animator.setDuration(ELEVATION_ANIM_DURATION);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(0, 1);
        return animator;
    }

    public float getElevation() {
        return elevation;
    }

    /**
     * For example: VISIBLE with NONE gives true, VISIBLE with HIDING gives false, INVISIBLE with
     * SHOWING gives true, INVISIBLE with NONE gives false.
     */
    public boolean isOrWillBeShown() {
        if (view.getVisibility() == View.VISIBLE) {
            // Visible: shown unless a hide animation is running
            return animationState != ANIM_STATE_HIDING;
        } else {
            // Not visible: shown only if a show animation is running
            return animationState == ANIM_STATE_SHOWING;
        }
    }

    /**
     * For every combination this returns the opposite of isOrWillBeShown.
     */
    public boolean isOrWillBeHidden() {
        if (view.getVisibility() == View.VISIBLE) {
            // Visible: hidden only if a hide animation is running
            return animationState == ANIM_STATE_HIDING;
        } else {
            // Not visible: hidden unless a show animation is running
            return animationState != ANIM_STATE_SHOWING;
        }
    }

    public void setElevationValues(float elevation, float pressedTranslationZ) {
        if (shadowDelegate != null) {
            shadowDelegate.setShadowSizes(elevation, this.pressedTranslationZ + elevation);
            throw null;
        }
    }

    /**
     * An unchanged value is skipped, so calling setElevation(6f) twice reaches setElevationValues
     * once.
     */
    public final void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            setElevationValues(elevation, pressedTranslationZ);
        }
    }

    public void onElevationsChanged() {}

    public final Drawable getContentBackground() {
        return contentBackground;
    }

    public void jumpDrawableToCurrentState() {
        stateAnimator.jumpToCurrentState();
    }

    /**
     * Forwards the drawable state array to stateAnimator, whose animators were registered per
     * state set in the constructor.
     */
    public void setStateListAnimator(final int[] value) {
        stateAnimator.setState(value);
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintMode(shapeDrawable, tintMode);
        }
    }

    /**
     * shouldAddPadding is true here, so each attach ensures the single listener exists and adds it
     * to the current observer.
     */
    public void onAttachedToWindow() {
        if (shouldAddPadding()) {
            ensurePreDrawListener();
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void onDetachedFromWindow() {
        if (preDrawListener != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            // Nulling after removal makes the next attach create a new listener.
            preDrawListener = null;
        }
    }

    public void onPaddingUpdated(Rect padding) {}

    public boolean shouldAddPadding() {
        return true;
    }

    /**
     * Updates the shadow rotation when the view's rotation has changed.
     */
    public void onRotationChanged() {
        float currentRotation = view.getRotation();
        if (rotation != currentRotation) {
            rotation = currentRotation;
            updateShadowRotation();
        }
    }

    public final void updateShadowRotation() {
        // On API 19 only: rotation 45 switches to a software layer, and 0, 90 or 180 switch back
        // to none. The type is set only when it differs.
        if (Build.VERSION.SDK_INT == 19) {
            if (rotation % 90 != 0) {
                if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } else {
                if (view.getLayerType() != View.LAYER_TYPE_NONE) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }

        if (shadowDelegate != null) {
            shadowDelegate.setRotation(-rotation);
            throw null;
        }
        if (shadowDelegateDrawable != null) {
            shadowDelegateDrawable.setRotation(-rotation);
            throw null;
        }
    }

    public final void updatePadding() {
        Rect padding = tmpRect;
        getPadding(padding);
        onPaddingUpdated(padding);
        shadowViewDelegate.setShadowPadding(
                padding.left, padding.top, padding.right, padding.bottom);
    }

    public void getPadding(Rect rect) {
        shadowDelegate.getPadding(rect);
        throw null;
    }


    public void show(@Nullable final VisibilityCallback callback,
              final boolean fromUser) {
        // Returns when the button is visible with no hide running, or when a show is already
        // running.
        if (isOrWillBeShown()) {
            // Already shown or about to be shown
            return;
        }

        // Cancels any running show or hide, so the new animation starts from the current scale and
        // alpha.
        view.animate().cancel();

        if (isLaidOut()) {
            // Set before animating, so a second show() during the animation returns early.
            animationState = ANIM_STATE_SHOWING;
            // Only a non-visible view is reset to zero; a visible view that is mid-hide grows from
            // its current values, e.g. scale 0.4 back to 1.
            if (view.getVisibility() != View.VISIBLE) {
                // If the view isn't visible currently, animate it in from zero scale
                view.setAlpha(0f);
                view.setScaleY(0f);
                view.setScaleX(0f);
            }

            view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(SHOW_HIDE_ANIM_DURATION)
                    .setInterpolator(Interpolators.SHOW_EASE)
                    .setListener(new ShowAnimatorListener(this, fromUser, callback));
        } else {
            // If the view isn't laid out, or we're in the editor, don't run the animation
            view.internalSetVisibility(View.VISIBLE, fromUser);
            // Without animation, full alpha and scale are set at once and the callback runs
            // synchronously.
            view.setAlpha(1f);
            view.setScaleY(1f);
            view.setScaleX(1f);
            if (callback != null) {
                callback.onShown();
            }
        }
    }

    public void hide(@Nullable final VisibilityCallback callback,
              final boolean fromUser) {
        if (isOrWillBeHidden()) {
            // Already hidden or about to be hidden
            return;
        }

        view.animate().cancel();

        if (isLaidOut()) {
            // Set before animating, so repeat hide() calls during the 200 ms return early.
            animationState = ANIM_STATE_HIDING;
            view.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(SHOW_HIDE_ANIM_DURATION)
                    .setInterpolator(ELEMENTS_EASE)
                    .setListener(new HideAnimatorListener(this, fromUser, callback));
        } else {
            // If the view isn't laid out, or we're in the editor, don't run the animation
            view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
            // In this path visibility becomes GONE when fromUser is true and INVISIBLE otherwise.
            if (callback != null) {
                callback.onHidden();
            }
        }
    }

    public final boolean isLaidOut() {
        // False before layout or in the layout editor, which makes show() and hide() skip
        // animation.
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }

    public final void ensurePreDrawListener() {
        if (preDrawListener == null) {
            // Created once, so the add and remove calls use the same object.
            preDrawListener = new PreDrawUpdateListener(this);
        }
    }

    /**
     * Focused+enabled and pressed+enabled map to selectedColor, and the empty spec maps to
     * transparent. ColorStateList takes the first spec that matches, and an empty spec matches any
     * state, so it stays last. For example, {pressed, enabled} gives selectedColor, while
     * {enabled} alone gives transparent.
     */
    public static ColorStateList createColorStateList(int selectedColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;

        states[i] = FOCUSED_ENABLED_STATE_SET;
        colors[i] = selectedColor;
        i++;

        states[i] = PRESSED_ENABLED_STATE_SET;
        colors[i] = selectedColor;
        i++;

        // Default enabled state
        states[i] = new int[0];
        colors[i] = Color.TRANSPARENT;
        i++;

        return new ColorStateList(states, colors);
    }

    /**
     * Pressed
     */
    private class PressedStateListener extends StateAnimationListener {
    }

    /**
     * Enabled
     */
    private class EnabledStateListener extends StateAnimationListener {
    }

    /**
     * Default
     */
    private class EmptyStateListener extends StateAnimationListener {
    }

    private abstract class StateAnimationListener extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {
        public boolean started;

        public float startValue;
        public float endValue;

        @Override
        public void onAnimationEnd(Animator animator) {
            shadowDelegate.setShadowSize(endValue);
            throw null;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            if (!started) {
                shadowDelegate.getShadowSize();
                throw null;
            }
            shadowDelegate.setShadowSize(startValue + ((endValue - startValue) *
                    valueAnimator.getAnimatedFraction()));
            throw null;
        }
    }

}
