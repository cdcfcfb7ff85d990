/*
 * Registered as a global layout listener, it works out keyboard visibility again after every
 * layout pass. It calls OnKeyboardChangeListener only when the shown or hidden state flips.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Watches the layout of a root view: when the visible frame leaves more than 100 dp of it
 * uncovered the keyboard is shown, otherwise hidden. Only changes are reported.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View activityRootView;
    public final Context context;
    public final MISACommon.OnKeyboardChangeListener listener;
    /**
     * Starts as false, so a first layout with the keyboard already up reports onKeyboardShown
     * once.
     */
    public boolean isKeyboardShown = false;
    /**
     * The same Rect is reused on each layout pass instead of creating a new one per call.
     */
    public final Rect visibleFrame = new Rect();

    public KeyboardLayoutListener(View activityRootView, Context context, MISACommon.OnKeyboardChangeListener listener) {
        this.activityRootView = activityRootView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        try {
            activityRootView.getWindowVisibleDisplayFrame(visibleFrame);
            // Root height minus visible height is the part covered from below. For example, a root
            // of 2000 px with 1100 px visible gives 900.
            int heightDiff = activityRootView.getRootView().getHeight() - visibleFrame.height();
            // This is 100 dp in pixels for this screen. At density 3.0 it is 300 px, so a
            // difference of 900 counts as shown.
            float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
            boolean shown = heightDiff > threshold;
            // Repeated layouts in the same state are ignored, so the listener hears each change
            // once.
            if (shown == isKeyboardShown) {
                return;
            }
            // The state is updated even when there is no listener, so later passes compare against
            // the true last state.
            isKeyboardShown = shown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShown();
                } else {
                    listener.onKeyboardHidden();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "KeyboardLayoutListener onGlobalLayout");
        }
    }
}
