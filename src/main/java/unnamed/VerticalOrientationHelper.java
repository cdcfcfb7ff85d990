package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class VerticalOrientationHelper extends OrientationHelper {

    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int a() {
        // Full height, padding included.
        return a.getHeight();
    }

    @Override
    public int b() {
        // Example: height 800, bottom padding 24 gives 776.
        return a.getHeight() - a.getPaddingBottom();
    }

    /**
     * Cross-axis size: decorated width plus left and right margins.
     */
    @Override
    public int c(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int d(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a.getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public int e(View view) {
        // Uses transformed bounds with decoration insets, so translation and scaling count.
        a.getTransformedBoundingBox(view, true, c);
        return c.bottom;
    }

    @Override
    public int f() {
        return a.getPaddingTop();
    }

    @Override
    public int g() {
        // Example: height 800, padding 16 and 24 leaves 760.
        return a.getHeight() - a.getPaddingTop() - a.getPaddingBottom();
    }

    @Override
    public void a(int offset) {
        // Positive offsets move the children down.
        a.offsetChildrenVertical(offset);
    }

    @Override
    public int b(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Main-axis size: decorated height plus top and bottom margins.
        return a.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int f(View view) {
        a.getTransformedBoundingBox(view, true, c);
        return c.top;
    }

    @Override
    public int a(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a.getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public int c() {
        return a.getPaddingBottom();
    }

    @Override
    public int d() {
        return a.getHeightMode();
    }

    @Override
    public int e() {
        return a.getWidthMode();
    }
}
