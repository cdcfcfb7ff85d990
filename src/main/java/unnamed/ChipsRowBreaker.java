package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker;

public class ChipsRowBreaker implements ILayoutRowBreaker {

  @Override
  public boolean a(AbstractLayouter layouterer) {
    // Both conditions must hold. For example, u=90, d=100, n=20, c=80 gives 90<100 and 70<80, so
    // a() returns true.
    return layouterer.u() < layouterer.d() && layouterer.u() - layouterer.n() < layouterer.c();
  }


}
