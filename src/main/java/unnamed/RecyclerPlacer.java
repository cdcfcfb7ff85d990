/*
 * Placer that attaches each laid-out view through the RecyclerView LayoutManager's addView,
 * appending it after the existing children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.layouter.placer.IPlacer;

public class RecyclerPlacer extends BasePlacer implements IPlacer {

    public RecyclerPlacer(RecyclerView.LayoutManager manager) {
        super(manager);
    }

    @Override
    public void addView(View view) {
        getLayoutManager().addView(view);
    }
}
