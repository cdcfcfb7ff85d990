/*
 * Row strategy for the chips layout manager that leaves every row exactly as the layouter placed
 * it, because applyStrategy does nothing.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.gravity.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.Item;

import java.util.List;

public class NoOpRowStrategy implements IRowStrategy {
    @Override
    public void applyStrategy(AbstractLayouter layouter, List<Item> itemList) {
    }
}
