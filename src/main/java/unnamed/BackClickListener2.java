/*
 * Connects the room picker's Butter Knife back binding to ChooseRoomV2Fragment.onClickBack; that
 * method takes no argument, so the clicked view is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Fragment$$ViewBinder;

/**
 * Debounced click on the room picker's back arrow: closes the picker.
 */
public class BackClickListener2 extends DebouncingOnClickListener {
    public final ChooseRoomV2Fragment$$ViewBinder binder;
    public final ChooseRoomV2Fragment fragment;

    public BackClickListener2(ChooseRoomV2Fragment$$ViewBinder binder, ChooseRoomV2Fragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The superclass filters out repeated taps before they get here, so onClickBack runs at
        // most once per debounce window.
        fragment.onClickBack();
    }
}
