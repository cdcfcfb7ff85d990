/*
 * Parcel creator for media browser items. Each item is rebuilt by the item's own parcel
 * constructor, and newArray returns a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

public final class MediaItemCreator implements Parcelable.Creator<MediaBrowserCompat.MediaItem> {
    @Override
    public MediaBrowserCompat.MediaItem createFromParcel(Parcel p) {
        return new MediaBrowserCompat.MediaItem(p);
    }

    @Override
    public MediaBrowserCompat.MediaItem[] newArray(int size) {
        return new MediaBrowserCompat.MediaItem[size];
    }
}
