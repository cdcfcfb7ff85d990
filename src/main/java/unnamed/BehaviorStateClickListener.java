/*
 * Debounced click handler built by the activity's generated view binder; a click calls
 * setBehaviorState on the activity, and the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivity$$ViewBinder;

public class BehaviorStateClickListener extends DebouncingOnClickListener {
  public final MainActivity$$ViewBinder binder;

  public final MainActivity activity;

  public BehaviorStateClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.setBehaviorState(
    );
  }
}
