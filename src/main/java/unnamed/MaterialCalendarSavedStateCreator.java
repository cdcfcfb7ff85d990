/*
 * Rebuilds MaterialCalendarView saved state from a Parcel, with null as the second constructor
 * argument. newArray returns an array filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MaterialCalendarSavedStateCreator implements Parcelable.Creator<MaterialCalendarView.SavedState> {
    @Override
    public MaterialCalendarView.SavedState createFromParcel(Parcel in) {
        return new MaterialCalendarView.SavedState(in, null);
    }

    @Override
    public MaterialCalendarView.SavedState[] newArray(int size) {
        return new MaterialCalendarView.SavedState[size];
    }
}
