package vn.com.cyretro.roombooking.utils.keyboard;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for the keyboard visibility check.
 */
public class UIUtil {

    /**
     * @return dp converted to pixels for the screen density of context
     */
    public static float convertDpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
