/*
 * Rebuilds StaggeredGridLayoutManager full-span items from a Parcel. It reads them through the
 * item's Parcel constructor, and newArray allocates an array whose entries are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class FullSpanItemCreator implements Parcelable.Creator<StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem> {
    @Override
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem createFromParcel(Parcel in) {
        return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(in);
    }

    @Override
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[] newArray(int size) {
        return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[size];
    }
}
