/*
 * Forwards a debounced click of the logout dialog's accept button, with the clicked view, to
 * DialogLogout.onViewClicked. The dialog's view binder builds it with itself and the dialog.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout;
import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout$$ViewBinder;

/**
 * Debounced click of the dialog's accept button, handed to DialogLogout.onViewClicked.
 */
public class DialogLogoutAcceptListener extends DebouncingOnClickListener {
    public final DialogLogout$$ViewBinder binder;
    public final DialogLogout target;

    public DialogLogoutAcceptListener(DialogLogout$$ViewBinder binder, DialogLogout target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so onViewClicked receives the accept button itself.
        target.onViewClicked(view);
    }
}
