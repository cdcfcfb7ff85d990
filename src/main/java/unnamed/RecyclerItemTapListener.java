/*
 * Reports every single tap-up to the gesture detector as handled and ignores all other gestures.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import vn.com.cyretro.roombooking.utils.helper.RecyclerItemClickListener;

public class RecyclerItemTapListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerItemClickListener clickListener;

    public RecyclerItemTapListener(RecyclerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Returning true marks the tap-up event as consumed by the detector.
        return true;
    }
}
