package vn.com.cyretro.roombooking.utils.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeyboardLifecycleCallback;
import unnamed.KeyboardVisibilityObserver;

/**
 * Tells a listener when the soft keyboard of an activity opens or closes. The listener is removed
 * when the activity is destroyed.
 */
public class KeyboardVisibilityEvent {

    /**
     * Registers listener on the root view of activity.
     *
     * @return the registration, to remove it earlier
     */
    public static Unregistrar setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        if (activity == null || listener == null) {
            throw new IllegalArgumentException("activity and listener must not be null");
        }
        View root = getActivityRoot(activity);
        KeyboardVisibilityObserver observer = new KeyboardVisibilityObserver(activity, root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        Unregistrar unregistrar = new SimpleUnregistrar(activity, observer);
        activity.getApplication().registerActivityLifecycleCallbacks(new KeyboardLifecycleCallback(activity, unregistrar));
        return unregistrar;
    }

    /**
     * @return the first child of the activity's content frame
     */
    public static View getActivityRoot(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
