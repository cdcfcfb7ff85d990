/*
 * Builds a toast from a message and gives it a centred white-text label whose background colour
 * follows the given kind; show displays it.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Toast whose background colour tells an error (red), a success (green) and a warning (orange)
 * apart.
 */
public class MISAToast {

    public enum SyncError {
        ERROR,
        SUCCESS,
        WARNING
    }

    public Toast toast;

    public MISAToast(Context context, SyncError type, String message, int duration) {
        // The toast is made before the try, so show still works with the standard look if building
        // the custom label fails.
        toast = Toast.makeText(context, message, duration);
        try {
            TextView view = new TextView(context);
            view.setText(message);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            // Twelve density-independent pixels: at density 2 this is 24 px at the sides and 12 px
            // above and below.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            // WARNING falls to default; a null type throws inside the switch and is caught below,
            // which leaves the standard toast view.
            switch (type) {
                case ERROR:
                    view.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
                    break;
                case SUCCESS:
                    view.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
                    break;
                default:
                    view.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
                    break;
            }
            toast.setView(view);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISAToast");
        }
    }

    public void show() {
        toast.show();
    }
}
