/*
 * Answers the OrientationHelper queries on the layout manager's horizontal axis: start is left,
 * end is right, measurement is width, and "other" is height. Decorated values include item
 * decorations plus the margins from the layout params.
 */
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class HorizontalOrientationHelper extends OrientationHelper {

  public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
    super(layoutManager, null);
  }

  @Override
  public int getEnd() {
    return mLayoutManager.getWidth();
  }

  @Override
  public int getEndAfterPadding() {
    return mLayoutManager.getWidth() - mLayoutManager.getPaddingRight();
  }

  @Override
  public int getDecoratedMeasurementInOther(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // Height plus vertical margins; for example, 40 + 4 + 6 = 50.
    return mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
  }

  @Override
  public int getDecoratedStart(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // Subtracting the left margin counts the margin as part of the item's start edge.
    return mLayoutManager.getDecoratedLeft(view) - params.leftMargin;
  }

  @Override
  public int getTransformedEndWithDecoration(View view) {
    // Reads bounds after the view's transform into the shared rect mTmpRect, so its value is overwritten
    // by the next call.
    mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
    // mTmpRect is shared with getTransformedStartWithDecoration, so the next call overwrites its
    // contents.
    return mTmpRect.right;
  }

  @Override
  public int getStartAfterPadding() {
    return mLayoutManager.getPaddingLeft();
  }

  @Override
  public int getTotalSpace() {
    // For example, width 1080 with paddings 16 and 24 gives 1040.
    return mLayoutManager.getWidth() - mLayoutManager.getPaddingLeft() - mLayoutManager.getPaddingRight();
  }

  @Override
  public void offsetChildren(int amount) {
    // A positive amount moves every child to the right.
    mLayoutManager.offsetChildrenHorizontal(amount);
  }

  @Override
  public int getDecoratedMeasurement(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
  }

  @Override
  public int getTransformedStartWithDecoration(View view) {
    mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
    return mTmpRect.left;
  }

  @Override
  public int getDecoratedEnd(View view) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    return mLayoutManager.getDecoratedRight(view) + params.rightMargin;
  }

  @Override
  public int getEndPadding() {
    return mLayoutManager.getPaddingRight();
  }

  @Override
  public int getMode() {
    // Returns the MeasureSpec mode for width; getModeInOther returns the mode for height.
    return mLayoutManager.getWidthMode();
  }

  @Override
  public int getModeInOther() {
    return mLayoutManager.getHeightMode();
  }
}
