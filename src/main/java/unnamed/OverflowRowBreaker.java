package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker;

public class OverflowRowBreaker implements ILayoutRowBreaker {

    @Override
    public boolean a(AbstractLayouter layouter) {
        // Both must hold: t() above c(), and t() plus n() above d().
        return layouter.t() > layouter.c() && layouter.t() + layouter.n() > layouter.d();
    }
}
