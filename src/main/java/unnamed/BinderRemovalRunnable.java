package unnamed;

import android.support.v4.media.MediaBrowserServiceCompat;

public class BinderRemovalRunnable implements Runnable {
    public final MediaBrowserServiceCompat.a owner;

    public BinderRemovalRunnable(MediaBrowserServiceCompat.a owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Uses the IBinder from asBinder() as the key to remove from the outer instance's c.
        this.owner.this$0.c.remove(this.owner.c.asBinder());
    }
}
