/*
 * Debounced click handler created by the login activity's generated view binder; each click hands
 * the clicked view to the activity's shared onClick, which receives the pressed view as its
 * argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity$$ViewBinder;

public class LoginClickListener2 extends DebouncingOnClickListener {
  public final MainLoginActivity$$ViewBinder binder;

  public final MainLoginActivity activity;

  public LoginClickListener2(MainLoginActivity$$ViewBinder binder, MainLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(
        view);
  }
}
