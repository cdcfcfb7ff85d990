/*
 * Parcel creator that rebuilds a fragment's saved state with a null class loader. It also makes
 * typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public final class FragmentSavedStateCreator implements Parcelable.Creator<Fragment.SavedState> {
    @Override
    public Fragment.SavedState createFromParcel(Parcel p) {
        return new Fragment.SavedState(p, null);
    }

    @Override
    public Fragment.SavedState[] newArray(int size) {
        return new Fragment.SavedState[size];
    }
}
