/*
 * Static helpers that compute how much of a chips layouter's canvas remains after one row length,
 * vertically and horizontally.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public abstract class LayouterSizes {
    /**
     * Result is getCanvasBottomBorder() minus getCanvasTopBorder() minus getRowLength(); e.g. 500, 100 and 20 give 380.
     */
    public static int getAvailableHeight(AbstractLayouter layouter) {
        return layouter.getCanvasBottomBorder() - layouter.getCanvasTopBorder() - layouter.getRowLength();
    }

    /**
     * Horizontal counterpart of getAvailableHeight; for example, borders 400 and 40 with row
     * length 60 give 300.
     */
    public static int getAvailableWidth(AbstractLayouter layouter) {
        return layouter.getCanvasRightBorder() - layouter.getCanvasLeftBorder() - layouter.getRowLength();
    }
}
