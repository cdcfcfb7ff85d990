package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.gravity.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.Item;

import java.util.List;

public class ShiftingRowStrategy implements IRowStrategy {
    /**
     * Shifts each item left by a growing multiple of step. Example: height 300 and getRowSize() of 2 give
     * step 100, so shifts are 100, 200, 300.
     */
    public void applyStrategy(AbstractLayouter layouter, List<Item> row) {
        int availableHeight = LayouterSizes.getAvailableHeight(layouter);
        int rowsInViewCount = layouter.getRowSize() + 1;
        // Integer division, so the remainder is dropped.
        int step = availableHeight / rowsInViewCount;
        int padding = 0;

        for (Item item : row) {
            Rect rect = item.getViewRect();
            padding += step;
            rect.right -= padding;
            rect.left -= padding;
        }

    }
}
