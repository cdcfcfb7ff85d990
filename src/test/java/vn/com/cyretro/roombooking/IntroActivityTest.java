package vn.com.cyretro.roombooking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/** The intro offers the account that a sibling app of the same system has signed in. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void accountSignedInElsewhereIsOfferedAndFillsTheLoginScreen() {
        // Signing in publishes the account through this app's SharedProvider; a sibling app publishes
        // the same way, here the same provider under the sibling's authority.
        TestApp.signIn();
        Robolectric.setupContentProvider(SharedProvider.class, MISAConstant.TMS_PACKAGE_NAME);

        IntroActivity intro = TestApp.launch(IntroActivity.class, new Intent());
        TestApp.waitUntil("the account suggestion", () -> intro.accountDialog != null && intro.accountDialog.isShowing());
        assertEquals(1, intro.lstAccount.size());

        TestApp.click(intro.accountDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        MainLoginActivity login = TestApp.follow(intro, MainLoginActivity.class);
        assertEquals(TestApp.ONE_COMPANY, login.edtID.getText().toString());
        assertEquals(TestApp.PASSWORD, login.edtPassword.getText().toString());
    }
}
