/*
 * Robolectric tests of the login screen. Most go through TestApp.typeLogin, which fills in an
 * account and taps login. They then check the result through the activity started next, the latest
 * toast, or what MISACache and MISACommon hold. The cases are a normal sign-in, a rejected
 * password, an empty id caught before any request, and a server that cannot be reached. They also
 * cover the rights and settings stored after sign-in, and licence notices fed straight into
 * checkLicenseSuccess. The last case is a 401 that sends the user back to the login screen.
 */
package vn.com.cyretro.roombooking.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void loginWithOneCompanyOpensTheMainScreen() {
        MainActivity main = TestApp.signIn();
        assertNotNull(main);
    }

    @Test
    public void wrongPasswordIsShownAsAnError() {
        MainLoginActivity login = TestApp.typeLogin(TestApp.ONE_COMPANY, "wrong-password");
        // The error toast appears only after the server has answered, so the test polls for it.
        TestApp.waitUntil("the error toast", () -> "The account or the password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login caches no user.
        assertNull(MISACache.getInstance().getCacheUser());
    }

    @Test
    public void emptyIdIsCaughtBeforeAnyCall() {
        MainLoginActivity login = TestApp.typeLogin("", TestApp.PASSWORD);
        // The empty id is rejected locally: the validate_misa_id toast is shown, focus returns to
        // the id field, and the progress dialog never opens, which shows that no request was made.
        assertEquals(login.getString(R.string.validate_misa_id), ShadowToast.getTextOfLatestToast());
        assertTrue(login.edtID.hasFocus());
        assertFalse(login.mDialog.isShowing());
    }

    /** A server that cannot be reached gives the generic error and opens nothing. */
    @Test
    public void unreachableServerShowsTheGenericError() {
        MainLoginActivity login = TestApp.launch(MainLoginActivity.class, new Intent());
        // Choosing another domain points the login at localhost port 1, so the request cannot
        // reach a server.
        login.findViewById(R.id.tvSelectAnotherDomain).performClick();
        login.edtDomain.setText("localhost:1");
        login.edtID.setText(TestApp.ONE_COMPANY);
        login.edtPassword.setText(TestApp.PASSWORD);
        TestApp.click(login.findViewById(R.id.btnLogin));
        TestApp.waitUntil("the error toast", () -> login.getString(R.string.ApplicationError).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** After sign-in the user's rights and the company's settings are stored and read. */
    @Test
    public void viewOnlyUserGetsOnlyTheViewRightAndTheCompanySettings() {
        TestApp.follow(TestApp.typeLogin("dung.pham@acme.test", TestApp.PASSWORD), MainActivity.class);
        // The view-only user gets WATCH but neither INSERT nor EDIT.
        assertTrue(MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.WATCH.getValue()));
        assertFalse(MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.INSERT.getValue()));
        assertFalse(MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.EDIT.getValue()));
        // The company settings read after sign-in give a one-hour default duration and a 24-hour
        // clock.
        assertEquals(CommonEnum.EventDurationEnum.Hour1.getValue(), MISACommon.getEventDuration());
        assertEquals("HH:mm", MISACommon.getHourFormat());
    }

    /** Types 2, 3, 8 and 9 block and drop the session; other types go on to the main screen. */
    @Test
    public void onlyBlockingLicenceTypesStopTheLogin() {
        MainLoginActivity login = TestApp.typeLogin(TestApp.ONE_COMPANY, TestApp.PASSWORD);
        // A first, ordinary login reaches the main screen before any licence notice is tried.
        TestApp.follow(login, MainActivity.class);

        LicenseEntity notice = new LicenseEntity();
        notice.Title = "Licence";
        notice.Body = "<p>Your subscription ends soon</p>";
        notice.Type = LicenseEntity.OFFICIAL_SUBSCRIPTION_SHELF_LIFE_5;
        // A notice of a non-blocking type lets the screen carry on to the main screen again.
        login.checkLicenseSuccess(notice);
        TestApp.follow(login, MainActivity.class);

        notice.Type = LicenseEntity.NO_RIGHT_TO_ACCESS_THE_APP;
        login.checkLicenseSuccess(notice);
        // Work posted to the main looper, such as showing the licence dialog, runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MISACache.getInstance().getCacheUser());
        boolean shown = false;
        // The blocking notice is shown as a DialogMessageAlertLicense fragment on the login
        // screen.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof DialogMessageAlertLicense;
        }
        assertTrue(shown);
    }

    /** A call that the server refuses with 401 (the session has expired) opens the login screen. */
    @Test
    public void expiredSessionSendsTheUserBackToSignIn() {
        MainActivity main = TestApp.signIn();
        // The stored cookie is replaced by one the server refuses, so the next call gets a 401.
        MISACache.getInstance().putStringEncrypt(MISAConstant.CACHE_COOKIE, "expired-session");

        // What a tapped notification opens: the detail of a booking, which the server refuses now.
        AloneFragmentActivity.with(main).parameters(BookingDetailV2Fragment.newBundle(new EventResposon(1)))
                .start(BookingDetailV2Fragment.class);
        AloneFragmentActivity detail = TestApp.follow(main, AloneFragmentActivity.class);
        // The detail screen's refused request leads to the login screen, started from the detail
        // screen.
        TestApp.follow(detail, MainLoginActivity.class);
    }
}
