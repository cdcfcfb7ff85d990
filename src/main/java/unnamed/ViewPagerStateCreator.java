/*
 * Restores a view pager's saved state from a parcel, using the class loader supplied by the
 * framework when there is one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;

public final class ViewPagerStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
    public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPager.SavedState(in, loader);
    }

    public ViewPager.SavedState createFromParcel(Parcel in) {
        // Without a loader, null is passed through to SavedState.
        return new ViewPager.SavedState(in, (ClassLoader) null);
    }

    public ViewPager.SavedState[] newArray(int size) {
        return new ViewPager.SavedState[size];
    }
}
