package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.roughike.bottombar.R;

public final class NavigationBarUtils {

    /**
     * Returns the navigation bar height for the current device and
     * configuration
     *
     * @param context Current context
     * @return Navigation bar height in pixels.
     */
    public static int getNavigationBarHeight(@NonNull Context context) {
        Resources resources = context.getResources();
        // Looks up the framework dimension by name. An id of 0 means this build lacks it, and 0 px
        // is returned.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (id != 0) {
            // This is the resource value only; it is returned even when no bar is actually shown.
            return resources.getDimensionPixelSize(id);
        }

        return 0;
    }

    /**
     * Checks if we are dealing with devices that has a visible navigationbar.
     *
     * @param context Current context
     * @return If we have a visible navigation bar
     */
    public static boolean hasNavigationBar(@NonNull Context context) {

        // Stays true below API 14, where neither check below is made.
        boolean result = true;

        if (Build.VERSION.SDK_INT >= 17) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // getRealMetrics counts the whole screen and getMetrics only the app area. Any gap is
            // taken as a bar, e.g. 1920 real vs 1794 app height.
            result = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else if (Build.VERSION.SDK_INT >= 14) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            // On API 14 to 16, a software bar is assumed only when there is neither a permanent
            // menu key nor a hardware back key.
            result = !hasMenuKey && !hasBackKey;
        }

        return result;
    }

    /**
     * @param context Current context
     * @return true if the app is in default portrait mode
     */
    public static boolean isPortraitMode(@NonNull Context context) {
        return context.getResources().getBoolean(R.bool.bb_bottom_bar_is_portrait_mode);
    }

    /**
     * Checks for a visible navigation bar. If the device has a visible
     * navigation bar and the device is in portrait mode, returns true.
     *
     * @return If the navigation bar is visible and in portrait mode.
     */
    public static boolean isNavigationBarVisiblePortrait(@NonNull Context context) {
        // Portrait is checked first, so outside portrait mode the display is never queried.
        return isPortraitMode(context) && hasNavigationBar(context);
    }
}
