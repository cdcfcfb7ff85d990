package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import vn.com.cyretro.roombooking.utils.keyboard.KeyboardVisibilityEventListener;
import vn.com.cyretro.roombooking.utils.keyboard.UIUtil;

/**
 * Infers keyboard visibility from how much of the root view the visible window frame leaves
 * uncovered, and notifies only on changes.
 */
public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    /** The currently opened activity window. */
    public final Activity activity;

    /** The keyboard visibility that was last notified. */
    public boolean keyboardVisible;

    /** The view of the currently opened activity, mainly used to listen for keyboard visibility. */
    public final View view;

    /** A listener for changes to keyboard visibility. */
    public final KeyboardVisibilityEventListener listener;

    /** The hidden screen height in pixels above which the keyboard counts as visible. */
    public final int thresholdPx;

    /**
     * Reused on every layout pass, so no Rect is allocated each time.
     */
    public final Rect visibleFrame;

    /**
     * Creates a new visibility observer given the activity window and a listener for changes to keyboard visibility.
     *
     * @param activity The activity that displays the keyboard.
     * @param view The view of the currently opened activity, mainly used to listen for keyboard visibility.
     * @param listener The listener that gets notified when keyboard visibility gets changed.
     */
    public KeyboardVisibilityObserver(Activity activity, View view, KeyboardVisibilityEventListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
        this.visibleFrame = new Rect();
        int MIN_KEYBOARD_HEIGHT_DP = 100;
        // Scales with density, so 100 dp becomes about 300 px on a 3x screen.
        thresholdPx = Math.round(UIUtil.convertDpToPx(this.activity, MIN_KEYBOARD_HEIGHT_DP));
        // Starts as hidden, so a first layout with the keyboard already open produces a
        // notification.
        this.keyboardVisible = false;
    }

    @Override
    public void onGlobalLayout() {
        // Retrieve visible rectangle inside window.
        this.view.getWindowVisibleDisplayFrame(this.visibleFrame);
        // Decide whether keyboard is visible from changing screen height.
        int heightDiff = view.getRootView().getHeight() - visibleFrame.height();
        // Strictly greater: a hidden height exactly equal to the threshold still counts as no
        // keyboard.
        boolean actualValue = (heightDiff > this.thresholdPx);
        // Global layout fires often; returning when unchanged limits the listener to one call per
        // transition.
        if (actualValue == this.keyboardVisible)
            return;
        this.keyboardVisible = actualValue;
        // listener will be notified from here.
        this.listener.onVisibilityChanged(actualValue);
    }
}
