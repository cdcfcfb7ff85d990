package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * A touch outside the input fields hides the keyboard; the touch itself goes on as usual.
 */
public class TouchOutsideHideKeyboardListener implements View.OnTouchListener {
    public final Activity activity;

    public TouchOutsideHideKeyboardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MISACommon.hideKeyboard(activity);
        return false;
    }
}
