/*
 * Smooth-scrolls to a position at a speed fixed by screen density, asking the wrapped
 * LinearLayoutManager which way to go.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

/**
 * Smooth scroller four times slower than the default one, for SlowSmoothLayoutManager.
 */
public class SlowSmoothScroller extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;

    public SlowSmoothScroller(LinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi, 100 / 480 ≈ 0.21 ms, so 1000 px take about 208 ms.
        return 100f / displayMetrics.densityDpi;
    }
}
