/*
 * Forwards a debounced click from a bound login screen control to the activity's own onClick
 * handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity$$ViewBinder;

public class MainLoginClickListener extends DebouncingOnClickListener {
	public final MainLoginActivity$$ViewBinder binder;
	public final MainLoginActivity activity;

	public MainLoginClickListener(MainLoginActivity$$ViewBinder mainLoginActivity$$ViewBinder, MainLoginActivity mainLoginActivity) {
		this.binder = mainLoginActivity$$ViewBinder;
		this.activity = mainLoginActivity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is passed through, so the activity's onClick can tell which control
		// fired when several share it.
		this.activity.onClick(view);
	}
}
