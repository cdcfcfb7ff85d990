/*
 * Adapts the media browser service's single-item Result to the API 21 result wrapper, flattening
 * the sent item into a Parcel before passing it on.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaBrowserServiceCompatApi21;

public class MediaItemResult extends MediaBrowserServiceCompat.Result<MediaBrowserCompat.MediaItem> {
    public final MediaBrowserServiceCompat.MediaBrowserServiceImplApi23 serviceCallback;
    public final MediaBrowserServiceCompatApi21.ResultWrapper apiCallback;

    public MediaItemResult(MediaBrowserServiceCompat.MediaBrowserServiceImplApi23 serviceCallback, Object result, MediaBrowserServiceCompatApi21.ResultWrapper apiCallback) {
        super(result);
        this.serviceCallback = serviceCallback;
        this.apiCallback = apiCallback;
    }

    @Override
    public void onResultSent(MediaBrowserCompat.MediaItem item) {
        // A null item is forwarded as a null result rather than as an empty parcel.
        if (item == null) {
            this.apiCallback.sendResult(null);
        } else {
            // Parcel.obtain takes a parcel from the pool; writeToParcel with flags 0 fills it, and
            // the filled parcel itself is handed to sendResult.
            Parcel parcelItem = Parcel.obtain();
            item.writeToParcel(parcelItem, 0);
            this.apiCallback.sendResult(parcelItem);
        }
    }
}
