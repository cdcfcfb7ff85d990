/*
 * Finishes hiding the action mode bar once its fade animation ends. It hides the delegate's action
 * mode view, then either dismisses the popup hosting it or asks the parent view to reapply window
 * insets. Finally it empties the bar and detaches itself from the fade animator.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.app.AppCompatDelegateImplV9;
import android.view.View;

public class ActionModeHideListener  extends ViewPropertyAnimatorListenerAdapter {
  public final AppCompatDelegateImplV9.ActionModeCallbackWrapperV9 holder;
  public final AppCompatDelegateImplV9 delegate;

  public ActionModeHideListener(AppCompatDelegateImplV9.ActionModeCallbackWrapperV9 holder, AppCompatDelegateImplV9 delegate) {
    this.holder = holder;
    this.delegate = delegate;
  }

  @Override
  public void onAnimationEnd(View view) {
    delegate.mActionModeView.setVisibility(View.GONE);
    // A bar shown in a popup is dismissed with it; a bar placed inline asks its parent view
    // instead.
    if (delegate.mActionModePopup != null) {
      delegate.mActionModePopup.dismiss();
    } else if (delegate.mActionModeView.getParent() instanceof View) {
      ViewCompat.requestApplyInsets((View) delegate.mActionModeView.getParent());
    }

    delegate.mActionModeView.removeAllViews();
    // Dropping the listener and the animator reference means this callback cannot fire again for a
    // later fade.
    delegate.mFadeAnim.setListener((ViewPropertyAnimatorListener) null);
    delegate.mFadeAnim = null;
  }
}
