package vn.com.cyretro.roombooking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.misa.roombooking.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import vn.com.cyretro.roombooking.common.ExtraCache;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.model.DeviceParamEntity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

/**
 * What the job tests share: the replacement server of stubs/server (one per test run, on a free port),
 * waiting for the app's background calls, following the activities that the app starts, and signing
 * in through the login screen.
 */
public final class TestApp {
    public static final String PASSWORD = "Room@2024";
    public static final String ONE_COMPANY = "an.nguyen@acme.test";
    public static final String TWO_COMPANIES = "binh.tran@acme.test";
    public static final String TWO_FACTOR = "chi.le@acme.test";
    public static final String TWO_FACTOR_CODE = "246810";

    private static StubServer server;

    private TestApp() {
    }

    /** The domain that the login screen is given: the replacement server on this machine. */
    public static synchronized String domain() {
        try {
            if (server == null) {
                server = StubServer.start(0);
                // The app store's page is reached through the server's proxy, here on a free port too.
                System.setProperty("https.proxyPort", String.valueOf(server.proxyPort()));
            }
            return "localhost:" + server.port();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Call before each test: the app's caches and the event bus are static singletons, which outlive the
     * application that Robolectric makes anew for each test.
     */
    public static void reset() {
        MISACache._Cache = null;
        ExtraCache._Cache = null;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls come back on other threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        fail("timed out waiting until " + what);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Waits for the activity that {@code from} starts, checks its class and launches it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName() + " is started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            fail("expected " + type.getName() + " but " + next[0].getComponent().getClassName() + " was started");
        }
        return launch(type, next[0]);
    }

    /** Types the domain, the account and the password on the login screen and taps the login button. */
    public static MainLoginActivity typeLogin(String user, String password) {
        MainLoginActivity login = launch(MainLoginActivity.class, new Intent());
        login.findViewById(R.id.tvSelectAnotherDomain).performClick();
        ((TextView) login.findViewById(R.id.edtDomain)).setText(domain());
        ((TextView) login.findViewById(R.id.edtID)).setText(user);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    /** Signs in a user with one company and opens the main screen. */
    public static MainActivity signIn() {
        return follow(typeLogin(ONE_COMPANY, PASSWORD), MainActivity.class);
    }

    /**
     * Signs in the user with two companies: the company screen lists both with the first checked, and
     * continuing with it opens the main screen.
     */
    public static MainActivity signInFirstOfTwoCompanies() {
        TernantCompanyActivity companies = follow(typeLogin(TWO_COMPANIES, PASSWORD), TernantCompanyActivity.class);
        click(companies.findViewById(R.id.btnContinue));
        return follow(companies, MainActivity.class);
    }

    /** A tap as the user makes it (ButterKnife's listeners ignore a second tap in the same frame). */
    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The booking tab of the main screen, once it shows a room and that room's bookings of today. */
    public static BookingTabV2Fragment bookingTab(MainActivity main) {
        BookingTabV2Fragment found = null;
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookingTabV2Fragment) {
                found = (BookingTabV2Fragment) fragment;
            }
        }
        assertNotNull(found);
        BookingTabV2Fragment tab = found;
        waitUntil("the booking tab shows a room and its bookings", () -> tab.currentRoom != null
                && tab.rvRooms.getChildCount() > 0 && tab.lstEventResponses != null);
        return tab;
    }

    /** Asks the server, in the app's session, to forget this device: true when it knew it. */
    public static boolean unregisterDevice() {
        return ServiceRetrofit.newIntance()
                .unRegisterDevice(new DeviceParamEntity(1, FirebaseInstanceId.getInstance().getToken()))
                .blockingFirst().isSuccess();
    }

    /** Turns the booking tab's day view by that many days with its arrows, waiting for each day's bookings. */
    public static void turnDays(BookingTabV2Fragment tab, int days) {
        for (int i = 0; i < Math.abs(days); i++) {
            tab.lstEventResponses = null;
            click(tab.getView().findViewById(days > 0 ? R.id.flNextDay : R.id.flPreDay));
            waitUntil("the bookings of the day", () -> tab.lstEventResponses != null);
        }
    }
}
