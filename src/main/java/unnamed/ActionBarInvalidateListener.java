package unnamed;

import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.support.v7.app.WindowDecorActionBar;
import android.view.View;

public class ActionBarInvalidateListener implements ViewPropertyAnimatorUpdateListener {
    public final WindowDecorActionBar actionBar;

    public ActionBarInvalidateListener(WindowDecorActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onAnimationUpdate(View view) {
        // Redraws the parent of actionBar.mContainerView on every animation frame; the cast requires that
        // parent to be a View.
        final View parent = (View)this.actionBar.mContainerView.getParent();
        parent.invalidate();
    }
}
