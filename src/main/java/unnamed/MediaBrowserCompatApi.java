/*
 * Wraps the platform MediaBrowser API in static methods typed as Object, so callers hold browsers,
 * items, tokens and callbacks without naming the platform classes. The two wrapper callback
 * classes route platform connection and subscription events to the listener interfaces. A browser
 * is built by passing the result of createConnectionCallback into createBrowser, and is then
 * driven with connect2 and disconnect2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

public class MediaBrowserCompatApi {
    public static class MediaItemApi {
        /**
         * item must be a MediaBrowser.MediaItem; any other type fails the cast.
         */
        public static Object getDescription2(Object item) {
            return ((MediaBrowser.MediaItem)item).getDescription();
        }

        public static int getFlags2(Object item) {
            return ((MediaBrowser.MediaItem)item).getFlags();
        }
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed2();

        void onConnectionSuspended2();
    }

    /**
     * Returns a MediaBrowser.ConnectionCallback, which is the type createBrowser casts its
     * callback argument to.
     */
    public static Object createConnectionCallback(ConnectionListener callback) {
        return new ConnectionCallbackWrapper<>(callback);
    }

    /**
     * browser must be the MediaBrowser object returned by createBrowser.
     */
    public static void connect2(Object browser) {
        ((MediaBrowser)browser).connect();
    }

    public static void disconnect2(Object browser) {
        ((MediaBrowser)browser).disconnect();
    }

    public static Bundle getExtras2(Object browser) {
        return ((MediaBrowser)browser).getExtras();
    }

    public static Object getSessionToken2(Object browser) {
        return ((MediaBrowser)browser).getSessionToken();
    }

    public static Object createBrowser(Context context, ComponentName serviceComponent, Object callback, Bundle rootHints) {
        return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback)callback, rootHints);
    }

    public interface SubscriptionListener {
        void onChildrenLoaded2(@NonNull String parentId, List<?> children);

        void onError2(@NonNull String parentId);
    }

    /**
     * Returns a platform SubscriptionCallback whose events go to the given listener.
     */
    public static Object createSubscriptionCallback(SubscriptionListener callback) {
        return new SubscriptionCallbackWrapper<>(callback);
    }

    static class SubscriptionCallbackWrapper<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
        public final T callback;

        public SubscriptionCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> list) {
            // The platform item list is passed on as List<?>, so the listener reads each item
            // through MediaItemApi.
            this.callback.onChildrenLoaded2(parentId, list);
        }

        @Override
        public void onError(@NonNull String id) {
            this.callback.onError2(id);
        }
    }

    static class ConnectionCallbackWrapper<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
        public final T callback;

        public ConnectionCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onConnected() {
            this.callback.onConnected();
        }

        @Override
        public void onConnectionSuspended() {
            // The platform suspended and failed events map to the listener's suffixed methods.
            this.callback.onConnectionSuspended2();
        }

        @Override
        public void onConnectionFailed() {
            this.callback.onConnectionFailed2();
        }
    }
}
