/*
 * Lifecycle callback bound to one activity that calls the stored unregistrar when that activity is
 * destroyed, so the registration it guards ends together with the activity.
 */
package unnamed;

import android.app.Activity;

import vn.com.cyretro.roombooking.utils.keyboard.AutoActivityLifecycleCallback;
import vn.com.cyretro.roombooking.utils.keyboard.Unregistrar;

public class KeyboardLifecycleCallback extends AutoActivityLifecycleCallback {
    public final Unregistrar unregistrar;

    public KeyboardLifecycleCallback(Activity activity, Unregistrar unregistrar) {
        super(activity);
        this.unregistrar = unregistrar;
    }

    @Override
    public void onTargetActivityDestroyed() {
        unregistrar.unregister();
    }
}
