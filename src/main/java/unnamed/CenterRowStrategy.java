/*
 * Centers a chips layout row by moving every item's rectangle sideways by half the horizontal
 * difference reported for the layouter.
 */
package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.gravity.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.Item;

import java.util.List;

public class CenterRowStrategy implements IRowStrategy {
	@Override
	public void applyStrategy(AbstractLayouter layouter, List<Item> row) {
		int horizontalDifference = LayouterUtil.getHorizontalDifference(layouter);

		// Integer division drops an odd remainder: a difference of 31 gives a shift of 15.
		int shift = horizontalDifference / 2;

		for (Item item : row) {
			Rect placementRect = item.getViewRect();
			// Left and right both change by the same shift, so each item keeps its width.
			placementRect.left -= shift;
			placementRect.right -= shift;
		}
	}
}
