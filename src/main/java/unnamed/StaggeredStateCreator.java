/*
 * Parcelable creator that rebuilds a staggered grid layout manager's saved state from a parcel.
 * newArray returns an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class StaggeredStateCreator implements Parcelable.Creator<StaggeredGridLayoutManager.SavedState> {
    public StaggeredGridLayoutManager.SavedState createFromParcel(Parcel in) {
        return new StaggeredGridLayoutManager.SavedState(in);
    }

    public StaggeredGridLayoutManager.SavedState[] newArray(int size) {
        return new StaggeredGridLayoutManager.SavedState[size];
    }
}
