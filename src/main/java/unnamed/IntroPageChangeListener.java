/*
 * Keeps the intro screen in step with its pager. On each page selection it records the page index,
 * checks the matching radio indicator and restarts the activity's delayed timer task. Scroll
 * callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.common.MISACommon;

 public class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any failure, for example a position with no matching radio button, goes to the common
        // exception handler instead of crashing.
        try {
            activity.currentIntro = position;
            ((RadioButton) activity.radioButtonList.get(position)).setChecked(true);
            // Removing pending runs first restarts the countdown from the latest selection. For
            // example, a swipe 1.5 s after the previous one pushes the task to 2 s after the swipe
            // instead of firing at 2 s.
            activity.handler.removeCallbacks(activity.timeTask);
            activity.handler.postDelayed(activity.timeTask, 2000L);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
