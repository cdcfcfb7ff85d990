package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker;

public class OverflowRowBreaker implements ILayoutRowBreaker {

    @Override
    public boolean isRowBroke(AbstractLayouter layouter) {
        // Both must hold: getViewTop() above getCanvasTopBorder(), and getViewTop() plus getCurrentViewHeight() above getCanvasBottomBorder().
        return layouter.getViewTop() > layouter.getCanvasTopBorder() && layouter.getViewTop() + layouter.getCurrentViewHeight() > layouter.getCanvasBottomBorder();
    }
}
