/*
 * Updates a connectivity monitor's stored online flag on each network broadcast and tells its
 * listener only when the flag changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
        public final ConnectivityMonitorImpl owner;

        public NetworkChangeReceiver(ConnectivityMonitorImpl connectivityMonitorImpl) {
            this.owner = connectivityMonitorImpl;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The old value is read before the new check is stored, because the comparison below
            // needs both.
            boolean wasConnected = ConnectivityMonitorImpl.isConnected(this.owner);
            ConnectivityMonitorImpl.setConnected(this.owner, ConnectivityMonitorImpl.checkOnline(this.owner, context));
            // Example: stored false, check true, so the listener gets true. Stored true and check
            // true makes no call.
            if (wasConnected != ConnectivityMonitorImpl.isConnected(this.owner)) {
                ConnectivityMonitorImpl.getListener(this.owner).onConnectivityChanged(ConnectivityMonitorImpl.isConnected(this.owner));
            }
        }
    }
