package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker;

public class ChipsRowBreaker implements ILayoutRowBreaker {

  @Override
  public boolean isRowBroke(AbstractLayouter layouterer) {
    // Both conditions must hold. For example, getViewBottom()=90, getCanvasBottomBorder()=100, getCurrentViewHeight()=20, getCanvasTopBorder()=80 gives 90<100 and 70<80, so
    // isRowBroke() returns true.
    return layouterer.getViewBottom() < layouterer.getCanvasBottomBorder() && layouterer.getViewBottom() - layouterer.getCurrentViewHeight() < layouterer.getCanvasTopBorder();
  }


}
