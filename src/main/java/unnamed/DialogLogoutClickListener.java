/*
 * Click handler for the logout dialog: Butter Knife's DebouncingOnClickListener calls doClick,
 * which passes the clicked view on to DialogLogout.onViewClicked, so that method learns which view
 * was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout;
import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout$$ViewBinder;

public class DialogLogoutClickListener extends DebouncingOnClickListener {
    public final DialogLogout$$ViewBinder binder;
    public final DialogLogout logout;

    public DialogLogoutClickListener(DialogLogout$$ViewBinder dialogLogout$$ViewBinder, DialogLogout target) {
        binder = dialogLogout$$ViewBinder;
        logout = target;
    }

    @Override
    public void doClick(View view) {
        logout.onViewClicked(view);
    }
}
