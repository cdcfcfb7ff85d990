package vn.com.cyretro.roombooking.service.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceIdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;

/**
 * A new device token is registered with the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMInstanceIDListenerServiceTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void aRefreshedTokenIsRegisteredWithTheServer() throws Exception {
        // Signed in, but the main screen (which registers the device too) is not opened.
        MainLoginActivity login = TestApp.typeLogin(TestApp.ONE_COMPANY, TestApp.PASSWORD);
        TestApp.waitUntil("the login is done", () -> shadowOf(login).peekNextStartedActivity() != null);

        // The token is the same for the whole run: forget any registration of an earlier test.
        TestApp.unregisterDevice();

        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName()), 0);
        Robolectric.setupService(Class.forName(service.serviceInfo.name).asSubclass(FirebaseInstanceIdService.class))
                .onTokenRefresh();

        // Only a registered device can be unregistered.
        TestApp.waitUntil("the server knows the device", TestApp::unregisterDevice);
    }
}
