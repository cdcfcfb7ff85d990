/*
 * Sends a click on the main screen's close control to onCloseBottomSheet.
 * DebouncingOnClickListener calls doClick, and the activity decides how the sheet closes.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

public class MainActivityCloseSheetListener extends DebouncingOnClickListener {
    public final MainActivity$$ViewBinder binder;
    public final MainActivity activity;

    public MainActivityCloseSheetListener(MainActivity$$ViewBinder mainActivity$$ViewBinder, MainActivity mainActivity) {
        this.binder = mainActivity$$ViewBinder;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here, so this listener can serve only one close action.
        this.activity.onCloseBottomSheet();
    }
}
