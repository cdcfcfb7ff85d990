package vn.com.cyretro.roombooking.utils.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.RecyclerItemTapListener;

/**
 * ItemClickListener của RecyclerView (Sự kiện click vào Item của RecyclerView)
 * Thay cho cách bên trong convert: bắn ra một interface
 * Sẽ hỗ trợ việc click vào RecyclerView
 * Sử dụng bên Activity hoặc Fragment: implement OnItemClickListener để lắng nghe sự kiện
 */

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * May be null, in which case taps are ignored.
     */
    public OnItemClickListener mListener;

    public interface OnItemClickListener {

        /**
         * Click vào Item
         * @param view Đối tượng view đại diện cho sự kiện click item
         * @param position vị trí item click v
         */
        void onItemClick(View view, int position);
    }
    public GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // The gesture detector decides which touch sequences count as a tap.
        mGestureDetector = new GestureDetector(context, new RecyclerItemTapListener(this));

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Touches on empty space between or after items are ignored.
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the && order, the detector is fed only events over a child while a listener
        // is set.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for example for an
            // item being removed. Listeners should handle that.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Returning false never claims the gesture, so scrolling and the children's own touch
        // handling keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
