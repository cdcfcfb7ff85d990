package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal axis: positions and sizes come from widths, left and right edges, and horizontal
 * margins.
 */
public final class HorizontalOrientationHelper extends OrientationHelper {

  public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
    super(layoutManager, null);
  }

  @Override
  public int a() {
    return a.getWidth();
  }

  @Override
  public int b() {
    // End bound excludes the right padding. For example, width 1080 with right padding 48 gives
    // 1032.
    return a.getWidth() - a.getPaddingRight();
  }

  @Override
  public int c(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // Cross-axis size: the decorated height plus the top and bottom margins.
    return a.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
  }

  @Override
  public int d(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // The start edge includes the left margin. For example, decorated left 40 with margin 8 gives
    // 32.
    return a.getDecoratedLeft(view) - params.leftMargin;
  }

  @Override
  public int e(View view) {
    // Reads bounds after the view's transform into the shared rect c, so its value is overwritten
    // by the next call.
    a.getTransformedBoundingBox(view, true, c);
    return c.right;
  }

  @Override
  public int f() {
    return a.getPaddingLeft();
  }

  @Override
  public int g() {
    // Space between the paddings. For example, width 1080 with paddings 32 and 48 gives 1000.
    return a.getWidth() - a.getPaddingLeft() - a.getPaddingRight();
  }

  @Override
  public void a(int amount) {
    a.offsetChildrenHorizontal(amount);
  }

  @Override
  public int b(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return a.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
  }

  @Override
  public int f(View view) {
    a.getTransformedBoundingBox(view, true, c);
    return c.left;
  }

  @Override
  public int a(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // The end edge includes the right margin, mirroring the start edge.
    return a.getDecoratedRight(view) + params.rightMargin;
  }

  @Override
  public int c() {
    return a.getPaddingRight();
  }

  @Override
  public int d() {
    return a.getWidthMode();
  }

  @Override
  public int e() {
    return a.getHeightMode();
  }
}
