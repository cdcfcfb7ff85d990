/*
 * Caps the measured height of the list, so it wraps its rows up to maxHeight and scrolls past
 * that.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that grows with its rows up to maxHeight (two thirds of the screen height by
 * default), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Two thirds of the screen height in pixels, so 1920 gives 1280.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Remeasures so the new cap applies at once; a value of zero or less turns the cap off.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced, not combined, so the limit is maxHeight
            // whatever limit the parent gave.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
