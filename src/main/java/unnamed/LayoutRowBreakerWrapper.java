/*
 * Delegates each isRowBroke decision to a wrapped breaker; the field is public and non-final, so
 * the delegate can be replaced later.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker;

public class LayoutRowBreakerWrapper implements ILayoutRowBreaker {

    public ILayoutRowBreaker breaker;

    public LayoutRowBreakerWrapper(ILayoutRowBreaker breaker) {
        this.breaker = breaker;
    }

    @Override
    public boolean isRowBroke(AbstractLayouter layouter) {
        return breaker.isRowBroke(layouter);
    }
}
