package unnamed;

import android.view.View;

import vn.com.cyretro.roombooking.warningapp.WarningAppActivity;

/**
 * Click on the warning screen's link: opens the other app, or its store page.
 */
public class NavigateAppClickListener implements View.OnClickListener {
    public final WarningAppActivity activity;

    public NavigateAppClickListener(WarningAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkNavigateApp();
    }
}
