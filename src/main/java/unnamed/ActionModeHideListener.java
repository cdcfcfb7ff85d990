package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.app.AppCompatDelegateImplV9;
import android.view.View;

public class ActionModeHideListener  extends ViewPropertyAnimatorListenerAdapter {
  public final AppCompatDelegateImplV9.b holder;

  public ActionModeHideListener(AppCompatDelegateImplV9.b holder) {
    this.holder = holder;
  }

  @Override
  public void b(View view) {
    holder.this$0.z.setVisibility(View.GONE);
    if (holder.this$0.A != null) {
      holder.this$0.A.dismiss();
    } else if (holder.this$0.z.getParent() instanceof View) {
      ViewCompat.D((View) holder.this$0.z.getParent());
    }

    holder.this$0.z.removeAllViews();
    holder.this$0.C.a((ViewPropertyAnimatorListener) null);
    holder.this$0.C = null;
  }
}
