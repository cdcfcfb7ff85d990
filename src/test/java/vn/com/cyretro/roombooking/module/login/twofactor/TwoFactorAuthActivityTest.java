/*
 * Robolectric tests of TwoFactorAuthActivity, reached by signing in with the TWO_FACTOR account.
 * openCodeScreen waits until the screen has loaded the other verification ways before a test acts.
 * enterCode types a code, asserts the login button is enabled and taps it. The cases are a right
 * code, wrong codes up to the lock, switching to SMS through DialogTwoStepVerification, and a
 * re-login through MISACommon.reLogin that asks for the code again.
 */
package vn.com.cyretro.roombooking.module.login.twofactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.module.login.dialog.DialogTwoStepVerification;

/** The code screen of a user with two-step sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** Signs in the two-factor user and waits until the screen knows the other ways. */
    private static TwoFactorAuthActivity openCodeScreen() {
        TwoFactorAuthActivity screen = TestApp.follow(
                TestApp.typeLogin(TestApp.TWO_FACTOR, TestApp.PASSWORD), TwoFactorAuthActivity.class);
        // The other ways arrive from the server after the screen opens, and tapping tvAnotherWay
        // needs them.
        TestApp.waitUntil("the other ways", () -> screen.loginWithOTPAnotherWay != null);
        return screen;
    }

    private static void enterCode(TwoFactorAuthActivity screen, String code) {
        screen.edtVerificationCode.setText(code);
        // Each typed code has to enable the button; once the screen is locked this would fail,
        // which is why the lock check sets the text directly.
        assertTrue(screen.btnLogin.isEnabled());
        TestApp.click(screen.btnLogin);
    }

    @Test
    public void rightCodeOpensTheMainScreen() {
        TwoFactorAuthActivity screen = openCodeScreen();
        // The title names the account's email, masked.
        assertTrue(screen.tvTitle.getText().toString().contains("c***@acme.test"));
        enterCode(screen, TestApp.TWO_FACTOR_CODE);
        TestApp.follow(screen, MainActivity.class);
    }

    @Test
    public void wrongCodeIsShownUnderTheField() {
        TwoFactorAuthActivity screen = openCodeScreen();
        // This is the first of five wrong codes.
        enterCode(screen, "111111");
        TestApp.waitUntil("the error", () -> screen.tvError.getVisibility() == View.VISIBLE);
        assertEquals("The verification code is incorrect", screen.tvError.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The fifth wrong code locks the button until another way is chosen, whatever is typed.
        for (int i = 2; i <= 5; i++) {
            enterCode(screen, "11111" + i);
            TestApp.waitUntil("the error", () -> screen.tvError.getVisibility() == View.VISIBLE);
        }
        // After the fifth wrong code the error changes to error_145.
        assertEquals(screen.getString(R.string.error_145), screen.tvError.getText().toString());
        screen.edtVerificationCode.setText(TestApp.TWO_FACTOR_CODE);
        assertFalse(screen.btnLogin.isEnabled());
    }

    @Test
    public void anotherWaySendsTheCodeBySmsAndItSignsIn() {
        TwoFactorAuthActivity screen = openCodeScreen();
        TestApp.click(screen.tvAnotherWay);
        DialogTwoStepVerification dialog = null;
        // If several dialogs were showing, the last one listed would be kept.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogTwoStepVerification) {
                dialog = (DialogTwoStepVerification) fragment;
            }
        }
        assertNotNull(dialog);
        // This user has no authenticator app, so only SMS can be chosen.
        assertEquals(View.GONE, dialog.lnVerificationApp.getVisibility());
        TestApp.click(dialog.lnVerificationSMS);

        // After choosing SMS, the title shows the masked phone number.
        assertTrue(screen.tvTitle.getText().toString().contains("*******003"));
        enterCode(screen, TestApp.TWO_FACTOR_CODE);
        TestApp.follow(screen, MainActivity.class);
        // No toast is shown anywhere along the SMS path.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Signing in again with the stored account (after a 401) asks a two-factor user for the code again. */
    @Test
    public void reloginOfTheTwoFactorUserAsksTheCodeThenReturnsToTheMainScreen() {
        TwoFactorAuthActivity first = openCodeScreen();
        // reLogin signs in again with the stored account, as after a 401; the test passes null as
        // its second argument.
        MISACommon.reLogin(RuntimeEnvironment.getApplication(), null);
        TwoFactorAuthActivity again = TestApp.follow(first, TwoFactorAuthActivity.class);
        // The re-login is marked with IS_RELOGIN on the new code screen's intent.
        assertTrue(again.getIntent().getBooleanExtra(MISAConstant.IS_RELOGIN, false));
        TestApp.waitUntil("the other ways", () -> again.loginWithOTPAnotherWay != null);
        enterCode(again, TestApp.TWO_FACTOR_CODE);
        TestApp.follow(again, MainActivity.class);
    }
}
