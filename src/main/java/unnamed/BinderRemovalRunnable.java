package unnamed;

import android.support.v4.media.MediaBrowserServiceCompat;

public class BinderRemovalRunnable implements Runnable {
    public final MediaBrowserServiceCompat.ConnectionRecord owner;
    public final MediaBrowserServiceCompat service;

    public BinderRemovalRunnable(MediaBrowserServiceCompat.ConnectionRecord owner, MediaBrowserServiceCompat service) {
        this.owner = owner;
        this.service = service;
    }

    @Override
    public void run() {
        // Uses the IBinder from asBinder() as the key to remove from the service's mConnections.
        this.service.mConnections.remove(this.owner.callbacks.asBinder());
    }
}
