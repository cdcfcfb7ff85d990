package unnamed;

import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter;

public abstract class LayouterSizes {
    /**
     * Result is d() minus c() minus q(); e.g. 500, 100 and 20 give 380.
     */
    public static int getAvailableHeight(AbstractLayouter layouter) {
        return layouter.d() - layouter.c() - layouter.q();
    }

    public static int getAvailableWidth(AbstractLayouter layouter) {
        return layouter.b() - layouter.a() - layouter.q();
    }
}
