/*
 * OrientationHelper for a vertical RecyclerView layout: start and end map to top and bottom,
 * measurements to heights including vertical margins, and the other axis to widths. Every query
 * reads the layout manager passed to the constructor.
 */
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class VerticalOrientationHelper extends OrientationHelper {

    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEnd() {
        return mLayoutManager.getHeight();
    }

    @Override
    public int getEndAfterPadding() {
        // Bottom edge inside padding: height 800 with paddingBottom 16 gives 784.
        return mLayoutManager.getHeight() - mLayoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Cross-axis size: decorated width plus left and right margins.
        return mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Margins count as part of the child, so start lies above the decorated top; top 100 with
        // topMargin 8 gives 92.
        return mLayoutManager.getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // The bounding box includes decorations and the view's transform, and is written into the
        // shared mTmpRect that is read straight after.
        mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
        return mTmpRect.bottom;
    }

    @Override
    public int getStartAfterPadding() {
        return mLayoutManager.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        // Usable height: 800 minus paddingTop 16 and paddingBottom 16 is 768.
        return mLayoutManager.getHeight() - mLayoutManager.getPaddingTop() - mLayoutManager.getPaddingBottom();
    }

    @Override
    public void offsetChildren(int offset) {
        // Positive offsets move children down, negative ones up.
        mLayoutManager.offsetChildrenVertical(offset);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
        return mTmpRect.top;
    }

    @Override
    public int getDecoratedEnd(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mLayoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public int getEndPadding() {
        return mLayoutManager.getPaddingBottom();
    }

    @Override
    public int getMode() {
        // Measure-spec mode of the main axis (height); getModeInOther gives the width's.
        return mLayoutManager.getHeightMode();
    }

    @Override
    public int getModeInOther() {
        return mLayoutManager.getWidthMode();
    }
}
