/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a SlowSmoothScroller in place of the
 * default scroller. The constructors only pass their arguments on to LinearLayoutManager.
 */
package vn.com.cyretro.roombooking.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.SlowSmoothScroller;

/**
 * SlowSmoothLayoutManager
 * Cấu hình tốc độ scroll không bị quá nhanh
 */
public class SlowSmoothLayoutManager extends LinearLayoutManager {
    public static final float MILISECOND_PER_INCH = 350f;

    public SlowSmoothLayoutManager(Context context) {
        super(context);
    }

    public SlowSmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SlowSmoothLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // A new scroller is made for each call, given this layout manager and the RecyclerView's
        // context.
        RecyclerView.SmoothScroller smoothScroller = new SlowSmoothScroller(this, recyclerView.getContext());

        // The target position has to be set before the scroller is started, because
        // startSmoothScroll uses it to know where to stop.
        smoothScroller.setTargetPosition(position);


        startSmoothScroll(smoothScroller);
    }
}
