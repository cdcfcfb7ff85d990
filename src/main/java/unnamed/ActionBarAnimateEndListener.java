package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.app.WindowDecorActionBar;
import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.View;

public class ActionBarAnimateEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final WindowDecorActionBar actionBar;

    public ActionBarAnimateEndListener(WindowDecorActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * 8 is View.GONE. Translation is reset to zero only when both x holds and k is non-null; the
     * other steps always run.
     */
    public void b(View view) {
        if (actionBar.x && actionBar.k != null) {
            actionBar.k.setTranslationY(0.0f);
            actionBar.h.setTranslationY(0.0f);
        }
        actionBar.h.setVisibility(8);
        actionBar.h.setTransitioning(false);
        actionBar.C = null;
        actionBar.l();
        ActionBarOverlayLayout overlayLayout = actionBar.g;
        if (overlayLayout != null) {
            ViewCompat.D(overlayLayout);
        }
    }
}
