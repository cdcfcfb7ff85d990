/*
 * Debounced click handler that forwards each accepted click to the login activity's onClick,
 * passing the clicked view along. The binder is stored but not read on this path.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity$$ViewBinder;

public class LoginClickListener extends DebouncingOnClickListener {
    public final MainLoginActivity$$ViewBinder binder;
    public final MainLoginActivity activity;

    public LoginClickListener(MainLoginActivity$$ViewBinder binder, MainLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
