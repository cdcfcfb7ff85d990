/*
 * Robolectric tests open the settings tab of a signed-in MainActivity through openSettings.
 * openSettings taps the tab and searches the fragment tree for the SettingFragment the tab shows.
 * The tests then read its views, or tap rows of its menu list at fixed positions. A menu tap is
 * checked by the activity it starts, the toast it shows, or the device registration it leaves on
 * the server. setUp resets the app and moves the clock forward a minute. tearDown restores
 * RxJava's schedulers, because the cancel test swaps the io scheduler.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.SplashActivityTest;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity;

/**
 * The settings tab shows the signed-in user and company; its menu opens product info and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Positions of the menu rows in the adapter's order; menuRow relies on these matching what the
     * list shows.
     */
    private static final int RATE_ROW = 0;
    private static final int FEEDBACK_ROW = 1;
    private static final int PRODUCT_INFO_ROW = 2;
    private static final int LOGOUT_ROW = 3;

    @Before
    public void setUp() {
        TestApp.reset();
        // A device has been up for a while: the tab container drops a child put within a second of
        // boot (its double-tap guard counts from 0), and Robolectric's clock starts at 0.1 s.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() {
        // Undoes the trampoline io scheduler installed in cancellingTheLogoutKeepsTheUserSignedIn,
        // so later tests get RxJava's default schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void settingsShowTheUserAndTheCompanyChosenAtSignIn() {
        SettingFragment settings = openSettings(TestApp.signInFirstOfTwoCompanies());

        assertEquals("Tran Thi Binh", settings.tvFullName.getText().toString());
        // tvMail shows the login id typed at sign-in, here the two-company account.
        assertEquals(TestApp.TWO_COMPANIES, settings.tvMail.getText().toString());
        assertEquals(View.VISIBLE, settings.clCompany.getVisibility());
        assertEquals("Acme Trading Company", settings.tvName.getText().toString());
    }

    @Test
    public void withoutACompanyChosenTheCompanyRowStaysHidden() {
        SettingFragment settings = openSettings(TestApp.signIn());

        assertEquals("Nguyen Van An", settings.tvFullName.getText().toString());
        // signIn uses an account with a single company, so no company was chosen and the row is
        // gone.
        assertEquals(View.GONE, settings.clCompany.getVisibility());
    }

    @Test
    public void productInfoOpensWithTheVersionAndThePrivacyPolicy() {
        MainActivity main = TestApp.signIn();
        TestApp.click(menuRow(openSettings(main), PRODUCT_INFO_ROW));

        ProductInfoActivity info = TestApp.follow(main, ProductInfoActivity.class);
        assertEquals("Version R29", ((TextView) info.findViewById(R.id.tvVersion)).getText().toString());
        TestApp.click(info.findViewById(R.id.rlPolicy));
        // The policy row starts an ACTION_VIEW intent whose data is the privacy policy URL
        // constant.
        Intent policy = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(MISAConstant.Website_PrivacyPolicy_App, policy.getDataString());
    }

    @Test
    public void rateOpensTheStorePageAndFeedbackOnlySaysItIsNotReady() {
        MainActivity main = TestApp.signIn();
        SettingFragment settings = openSettings(main);

        TestApp.click(menuRow(settings, RATE_ROW));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate row builds a market URI from the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        TestApp.click(menuRow(settings, FEEDBACK_ROW));
        // Feedback shows only the features_developer toast and starts no activity.
        assertEquals(main.getString(R.string.features_developer), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutUnregistersTheDeviceAndForgetsTheLogin() throws Exception {
        MainActivity main = TestApp.signIn();
        // The test waits for registration first, so the logout has a registered device to remove.
        TestApp.waitUntil("the device is registered", () -> MISACache.getInstance().isRegisteredDevice());
        // The session cookie is saved before the logout clears it, so it can be restored at the
        // end for the server check.
        String session = MISACache.getInstance().getString(MISAConstant.CACHE_COOKIE);
        TestApp.click(menuRow(openSettings(main), LOGOUT_ROW));
        // The logout takes effect only once it is confirmed in the dialog.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));

        IntroActivity intro = TestApp.follow(main, IntroActivity.class);
        // The intro screen is started with DONT_SHOW_ACCOUNT_SUGGEST set and with
        // FLAG_ACTIVITY_CLEAR_TASK, so the signed-in screens are not kept underneath.
        assertTrue(intro.getIntent().getBooleanExtra(IntroActivity.DONT_SHOW_ACCOUNT_SUGGEST, false));
        assertTrue((intro.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The cached user is cleared in the background, after the intro screen has already
        // started.
        TestApp.waitUntil("the login is forgotten", () -> MISACache.getInstance().getCacheUser() == null);
        // Launching from the icon now leads to the intro screen, which shows that the stored login
        // is gone.
        TestApp.follow(SplashActivityTest.launchFromIcon(null, null), IntroActivity.class);
        // The unregistration went out with the session that the logout ended.
        MISACache.getInstance().putString(MISAConstant.CACHE_COOKIE, session);
        // unregisterDevice reports whether the server still had this device; false here means the
        // logout had already removed it.
        assertFalse("the server still knows the device", TestApp.unregisterDevice());
    }

    @Test
    public void cancellingTheLogoutKeepsTheUserSignedIn() {
        MainActivity main = TestApp.signIn();
        TestApp.waitUntil("the device is registered", () -> MISACache.getInstance().isRegisteredDevice());
        TestApp.click(menuRow(openSettings(main), LOGOUT_ROW));
        Dialog dialog = ShadowDialog.getLatestDialog();

        // From here on, io work runs on the calling thread, so anything the cancel button starts
        // finishes before the assertions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestApp.click(dialog.findViewById(R.id.tvCancel));

        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // True means the device was still registered, so cancelling did not unregister it.
        assertTrue("the device is no longer registered", TestApp.unregisterDevice());
    }

    private static View menuRow(SettingFragment settings, int position) {
        RecyclerView menu = settings.rcvData;
        // Returns null when the row at that position is not laid out.
        return menu.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the settings tab of the main screen and returns the settings it shows. */
    public static SettingFragment openSettings(MainActivity main) {
        TestApp.click(main.findViewById(R.id.tabMore));
        SettingFragment settings = find(main.getSupportFragmentManager());
        // find returns null when no added fragment, at any depth, is a SettingFragment.
        if (settings == null) {
            throw new AssertionError("the settings tab shows no settings");
        }
        return settings;
    }

    /**
     * Depth first: each fragment is checked itself and then searched through its child manager.
     * Fragments that are not added are skipped, and the first match in list order wins.
     */
    private static SettingFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SettingFragment) {
                return (SettingFragment) fragment;
            }
            SettingFragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
