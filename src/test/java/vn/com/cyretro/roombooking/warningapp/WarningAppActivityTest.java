/*
 * Signs in and taps the booking tab's location header. It checks that the warning screen this
 * opens shows the warning_app text, and that tapping its navigate link starts a view intent for a
 * market details URI.
 */
package vn.com.cyretro.roombooking.warningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;

/**
 * The warning screen, opened from the location header of the booking tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningAppActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void theLocationHeaderOpensTheWarningWhoseLinkGoesToTheOtherAppsStorePage() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        TestApp.click(tab.getView().findViewById(R.id.lnLocation));
        WarningAppActivity warning = TestApp.follow(main, WarningAppActivity.class);
        // The expected text is the string resource passed through Html.fromHtml, so both sides are
        // compared without tags.
        assertEquals(Html.fromHtml(warning.getString(R.string.warning_app)).toString(),
                warning.tvContentWarning.getText().toString());

        TestApp.click(warning.tvNavigateApp);
        Intent store = shadowOf(warning).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals("details", store.getData().getHost());
    }
}
