/*
 * Parcel creator for the text input layout's saved state. The class-loader form passes the given
 * loader on so nested parcelables can be resolved, while the plain form passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;

public final class TextInputStateCreator implements Parcelable.ClassLoaderCreator<TextInputLayout.SavedState> {
    @Override
    public TextInputLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new TextInputLayout.SavedState(in, loader);
    }

    @Override
    public TextInputLayout.SavedState createFromParcel(Parcel in) {
        return new TextInputLayout.SavedState(in, null);
    }

    @Override
    public TextInputLayout.SavedState[] newArray(int size) {
        return new TextInputLayout.SavedState[size];
    }
}
