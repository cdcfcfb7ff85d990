/*
 * Click listener that ends an ActionMode; it keeps the ActionBarContextView alongside the mode,
 * but onClick reads only the mode.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;

public class ActionModeCloseListener implements View.OnClickListener {
    /**
     * Stored for the caller; nothing in this class reads it.
     */
    public final ActionBarContextView contextView;
    public final ActionMode mode;

    public ActionModeCloseListener(
            final ActionBarContextView contextView,
            final ActionMode mode)
    {
        this.contextView = contextView;
        this.mode = mode;
    }

    @Override
    public void onClick(View v)
    {
        // Every click goes to mode.finish(), whichever view was clicked.
        mode.finish();
    }
}
