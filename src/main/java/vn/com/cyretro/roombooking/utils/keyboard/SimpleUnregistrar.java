/*
 * Detaches a global layout listener from an activity's root view on demand. It holds both the
 * activity and the listener only through weak references, so this object never keeps either alive.
 * unregister clears both references, so a second call finds nulls and does nothing.
 */
package vn.com.cyretro.roombooking.utils.keyboard;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class SimpleUnregistrar implements Unregistrar {
    public WeakReference<Activity> mActivityWeakReference;
    public WeakReference<ViewTreeObserver.OnGlobalLayoutListener> mOnGlobalLayoutListenerWeakReference;

    public SimpleUnregistrar(Activity activity, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        mActivityWeakReference = new WeakReference<>(activity);
        mOnGlobalLayoutListenerWeakReference = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override
    public void unregister() {
        Activity activity = mActivityWeakReference.get();
        ViewTreeObserver.OnGlobalLayoutListener listener = mOnGlobalLayoutListenerWeakReference.get();

        // If either object was already garbage-collected, there is nothing left to detach, so
        // removal is skipped.
        if (activity != null && listener != null) {
            View root = KeyboardVisibilityEvent.getActivityRoot(activity);
            // removeOnGlobalLayoutListener exists only from API 16, so older devices need the
            // older removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                root.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(listener);
            } else {
                root.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(listener);
            }
        }
        // Cleared whether or not removal ran, so later calls skip straight past the null check.
        mActivityWeakReference.clear();
        mOnGlobalLayoutListenerWeakReference.clear();
    }
}
