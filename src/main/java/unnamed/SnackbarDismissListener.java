/*
 * Connects a snackbar to swipe-to-dismiss. A completed swipe hides the view and dispatches the
 * dismissal, and drag-state changes pause or restore the snackbar manager's timeout for this
 * snackbar's callback.
 */
package unnamed;

import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

public class SnackbarDismissListener implements SwipeDismissBehavior.OnDismissListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarDismissListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    public void onDismiss(View view) {
        // 8 is View.GONE. The view is hidden before snackbar.dispatchDismiss(0) runs.
        view.setVisibility(8);
        snackbar.dispatchDismiss(0);
    }

    public void onDragStateChanged(int state) {
        // State 0 restores a paused timeout, and states 1 and 2 pause it; any other value leaves
        // the timeout alone.
        switch (state) {
            case 0:
                SnackbarManager.getInstance().restoreTimeoutIfPaused(snackbar.managerCallback);
                break;
            case 1:
            case 2:
                SnackbarManager.getInstance().pauseTimeout(snackbar.managerCallback);
        }

    }
}
