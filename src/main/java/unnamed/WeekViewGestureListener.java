package unnamed;

import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;

/**
 * Swipes on the booking tab's day view turn the day as the arrows above it do: a swipe to the
 * left shows the next day, a swipe to the right the day before.
 */
public class WeekViewGestureListener implements WeekDayView.SimpleGestureListener {
    public final BookingTabV2Fragment fragment;

    public WeekViewGestureListener(BookingTabV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipe(int direction) {
        View root = fragment.getView();
        if (root == null) return;
        View arrow = root.findViewById(direction == WeekDayView.SWIPE_LEFT ? R.id.flNextDay : R.id.flPreDay);
        if (arrow != null) {
            arrow.performClick();
        }
    }

    @Override
    public void onDoubleTap() {
    }
}
