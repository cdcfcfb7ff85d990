/*
 * Debounced click handler for the two-factor authentication screen: doClick passes the clicked
 * view to the activity's onViewClicked, so that method receives which bound view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity$$ViewBinder;

public class TwoFactorAuthClickListener extends DebouncingOnClickListener {
    public final TwoFactorAuthActivity$$ViewBinder binder;
    public final TwoFactorAuthActivity activity;

    public TwoFactorAuthClickListener(TwoFactorAuthActivity$$ViewBinder twoFactorAuthActivity$$ViewBinder, TwoFactorAuthActivity target) {
        binder = twoFactorAuthActivity$$ViewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
