/*
 * Rebuilds the base empty saved state from a parcel. The parcel must hold a null parent state, so
 * a successful read always returns the shared EMPTY_STATE. The loader-free form delegates with a
 * null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class AbsSavedStateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    @Override
    public AbsSavedState createFromParcel(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // Any non-null parent state is rejected with an exception instead of being discarded.
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        } else {
            return AbsSavedState.EMPTY_STATE;
        }
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
