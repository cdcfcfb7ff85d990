/*
 * Tracks whether the device has an active, connected network on behalf of a Glide connectivity
 * listener. onStart samples the current state and then registers a broadcast receiver for
 * connectivity changes, and onStop unregisters it. The registered flag makes repeated calls of
 * either one a no-op. The connected flag and the listener can also be read or written on a given
 * monitor through the static helpers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class ConnectivityMonitorImpl implements ConnectivityMonitor {
    public final Context context;
    public final ConnectivityListener listener;
    public boolean connected;
    public boolean registered;

    public final BroadcastReceiver receiver = new NetworkChangeReceiver(this);

    public ConnectivityMonitorImpl(Context context, ConnectivityListener listener) {
        // Keeps the application context, so the monitor holds no activity and the receiver is
        // registered and unregistered on the same context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static boolean isConnected(ConnectivityMonitorImpl monitor) {
        return monitor.connected;
    }

    public static ConnectivityListener getListener(ConnectivityMonitorImpl monitor) {
        return monitor.listener;
    }

    public static boolean setConnected(ConnectivityMonitorImpl monitor, boolean connected) {
        monitor.connected = connected;
        return connected;
    }

    public static boolean checkOnline(ConnectivityMonitorImpl monitor, Context context) {
        return monitor.isOnline(context);
    }

    public final void register() {
        if (!registered) {
            // Sampled before registering, so connected already holds a starting value when the
            // first broadcast arrives.
            connected = isOnline(context);

            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public final void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    @SuppressWarnings("deprecation")
    public final boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Gives false when there is no active network, and also when one exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onStart() {
        register();
    }

    public void onStop() {
        unregister();
    }

    public void onDestroy() {
    }
}
