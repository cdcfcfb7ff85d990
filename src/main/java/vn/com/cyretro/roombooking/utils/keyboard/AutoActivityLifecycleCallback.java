/*
 * Lifecycle callback scoped to the single activity passed at construction: it ignores every event
 * except that activity's destruction. On destruction it removes itself from the application and
 * then calls the subclass hook onTargetActivityDestroyed.
 */
package vn.com.cyretro.roombooking.utils.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callback bound to one activity: when that activity is destroyed it calls
 * onTargetActivityDestroyed and unregisters itself.
 */
public abstract class AutoActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Matched by identity in onActivityDestroyed, so destroying any other activity is ignored,
     * even another instance of the same class.
     */
    public final Activity targetActivity;

    public AutoActivityLifecycleCallback(Activity targetActivity) {
        this.targetActivity = targetActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == targetActivity) {
            // Unregistering comes before the subclass hook, so the callback is already off the
            // application's list when the hook runs.
            targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            onTargetActivityDestroyed();
        }
    }

    public abstract void onTargetActivityDestroyed();
}
