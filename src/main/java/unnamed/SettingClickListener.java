/*
 * Handles a debounced click in the settings screen by calling the fragment's chooseCompany(). The
 * clicked view is ignored, so any view bound to this listener triggers the same action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabsetting.SettingFragment;
import vn.com.cyretro.roombooking.module.booking.tabsetting.SettingFragment$$ViewBinder;

public class SettingClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;
    public final SettingFragment$$ViewBinder binder;

    public SettingClickListener(SettingFragment$$ViewBinder binder,
                         SettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.chooseCompany();
    }
}
