package unnamed;

import android.graphics.Rect;
import android.view.View;

import vn.com.cyretro.roombooking.MainActivity;

/**
 * When the booking sheet's note field takes the focus, the sheet scrolls so the whole note shows
 * above the keyboard.
 */
public class NoteFocusChangeListener implements View.OnFocusChangeListener {
    public final MainActivity activity;

    public NoteFocusChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.post(() -> view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight())));
        }
    }
}
