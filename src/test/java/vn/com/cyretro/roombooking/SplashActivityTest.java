/*
 * Robolectric tests of the launch path that starts from the manifest's launcher activity.
 * launchFromIcon builds and sets up that activity from the package's launch intent, optionally
 * with one extra. It then runs the main looper for SplashActivity.SPLASH_TIME, and tests follow
 * the started intent onward. Without a session the path goes through the intro to the login
 * screen. With a cached session it reaches the main screen, which keeps the extra.
 */
package vn.com.cyretro.roombooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/** The start, from the activity that the manifest marks as launcher. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** Launches what the launcher icon launches and lets the splash time pass. */
    public static Activity launchFromIcon(String extraKey, String extraValue) throws Exception {
        // The package manager resolves the launch intent, so the test starts whatever the manifest
        // declares as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (extraKey != null) {
            launch.putExtra(extraKey, extraValue);
        }
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling for exactly the splash time lets the splash's delayed step run before callers
        // look for the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(SplashActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
        return start;
    }

    @Test
    public void withoutSessionTheStartShowsTheIntroThenTheLoginScreen() throws Exception {
        Activity start = launchFromIcon(null, null);
        assertTrue(start instanceof SplashActivity);
        IntroActivity intro = TestApp.follow(start, IntroActivity.class);
        // After handing over to the intro, the launcher activity is finishing.
        assertTrue(start.isFinishing());

        TestApp.click(intro.findViewById(R.id.btnLogin));
        MainLoginActivity login = TestApp.follow(intro, MainLoginActivity.class);
        // The login screen records that the intro opened it.
        assertTrue(login.isFromIntroduceScreen);
    }

    /** The stub's licence server always refuses: the start goes on to the main screen all the same. */
    @Test
    public void cachedSessionGoesToTheMainScreenPastTheRefusedLicence() throws Exception {
        TestApp.signIn();

        // The extra given to the launcher must arrive unchanged in the main screen's intent.
        Activity start = launchFromIcon("notification_message", "Room booked");
        MainActivity main = TestApp.follow(start, MainActivity.class);
        assertEquals("Room booked", main.getIntent().getStringExtra("notification_message"));
    }
}
