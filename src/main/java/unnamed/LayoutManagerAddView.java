/*
 * Wraps a RecyclerView layout manager and adds a disappearing child through it at index 0, so the
 * child goes before all current children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LayoutManagerAddView extends LayoutManagerHolder {

    public LayoutManagerAddView(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void addDisappearingView2(View disappearingChild) {
        getLayoutManager().addDisappearingView(disappearingChild, 0);
    }
}
