/*
 * Parcelable creator that rebuilds the panel feature saved state from a Parcel. Both
 * createFromParcel variants delegate to readFromParcel, and the one-argument form passes a null
 * class loader. newArray supplies typed arrays to the Parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.AppCompatDelegateImplV9;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AppCompatDelegateImplV9.PanelFeatureState.SavedState> {
    @Override
    public AppCompatDelegateImplV9.PanelFeatureState.SavedState createFromParcel(Parcel in) {
        return AppCompatDelegateImplV9.PanelFeatureState.SavedState.readFromParcel(in, null);
    }

    @Override
    public AppCompatDelegateImplV9.PanelFeatureState.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return AppCompatDelegateImplV9.PanelFeatureState.SavedState.readFromParcel(in, loader);
    }

    @Override
    public AppCompatDelegateImplV9.PanelFeatureState.SavedState[] newArray(int size) {
        return new AppCompatDelegateImplV9.PanelFeatureState.SavedState[size];
    }
}
