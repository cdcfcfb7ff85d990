/*
 * Feeds push payloads to the app's messaging service and checks what it leaves behind: entries in
 * the MISACache notification list and notifications posted to Robolectric's notification manager.
 * pushData builds a payload whose values are all strings. deliver finds the service class through
 * the manifest's messaging-event intent filter, starts it with Robolectric and calls
 * onMessageReceived on it directly. setUp calls TestApp.reset before each test.
 */
package vn.com.cyretro.roombooking.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.PushDataEntity;

/**
 * What the messaging service keeps of a push, and the notification it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMListenerServiceTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void pushesWithoutAlertOrWithUnreadableNumbersAreDropped() {
        // The first payload has an empty alert; the second has a readable alert but no EventID
        // key, so only the missing number can get it dropped.
        Map<String, String> noAlert = pushData("", 7);
        Map<String, String> noEventId = pushData("Booking changed", 7);
        noEventId.remove("EventID");

        deliver(noAlert);
        deliver(noEventId);

        // Neither push may leave a cache entry or a posted notification.
        assertTrue(MISACache.getInstance().getNotifyData().isEmpty());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aPushIsCachedNewestFirstAndItsNotificationOpensTheMainScreenWithIt() {
        // Pushes for event details 7 and then 8; the second alert carries HTML markup.
        deliver(pushData("First booking", 7));
        deliver(pushData("Second <b>booking</b>", 8));

        List<PushDataEntity> cached = MISACache.getInstance().getNotifyData();
        assertEquals(2, cached.size());
        // Index 0 holds the later push, so the cache puts new entries first, and the alert is kept
        // with its markup still in it.
        assertEquals("Second <b>booking</b>", cached.get(0).alert);
        assertEquals(8, cached.get(0).EventID);
        assertEquals(8, cached.get(0).EventDetail.get(0).ID);
        // The notification shows the alert with its markup stripped, so the test looks for the
        // plain text among all posted notifications rather than taking one by position.
        Notification latest = null;
        for (Notification shown : notifications()) {
            if ("Second booking".contentEquals(shown.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                latest = shown;
            }
        }
        assertNotNull("no notification shows the push's text", latest);
        // The saved intent behind the content PendingIntent must open MainActivity, be marked as
        // coming from a push, and carry the push as JSON, which Gson decodes to check the event
        // detail id.
        Intent open = shadowOf(latest.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra(FCMListenerService.FROM_PUSH, false));
        PushDataEntity carried = new Gson().fromJson(open.getStringExtra(FCMListenerService.PUSH_DATA), PushDataEntity.class);
        assertEquals(8, carried.EventDetail.get(0).ID);
    }

    /** Two pushes a second apart: the notification of each opens the main screen with its own push. */
    @Test
    public void eachNotificationOpensItsOwnPush() {
        deliver(pushData("First booking", 7));
        // The Robolectric clock moves a second between the pushes, so they are not delivered at
        // the same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        deliver(pushData("Second booking", 8));

        for (Notification shown : notifications()) {
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            PushDataEntity carried = new Gson().fromJson(open.getStringExtra(FCMListenerService.PUSH_DATA), PushDataEntity.class);
            // These alerts have no markup, so the shown text must equal the alert of the push that
            // the intent carries.
            assertEquals(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), carried.alert);
        }
        // Both notifications must remain: the second push must not replace the first.
        assertEquals(2, notifications().size());
    }

    private static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        // Every notification posted so far, read through the shadow of the system
        // NotificationManager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The payload of a push about a booking occurrence, as the server sends it: every value a string. */
    public static Map<String, String> pushData(String alert, int eventDetailId) {
        // EventID and the detail's ID both come from eventDetailId; for example, pushData("x", 8)
        // gives EventID "8" and an EventDetail JSON array whose only element has ID 8.
        EventDetail detail = new EventDetail();
        detail.ID = eventDetailId;
        // A mutable HashMap, so a test can remove keys, as the drop test does with EventID.
        Map<String, String> data = new HashMap<>();
        data.put("alert", alert);
        data.put("RoomID", "1");
        data.put("badge", "1");
        data.put("EventID", String.valueOf(eventDetailId));
        data.put("Action", "Insert");
        data.put("EventDetail", new Gson().toJson(Collections.singletonList(detail)));
        return data;
    }

    /** Hands a push to the service that the manifest declares for Firebase's messaging event. */
    public static void deliver(Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        // The lookup goes by the com.google.firebase.MESSAGING_EVENT action within this package,
        // so the test reaches whichever class the manifest registers for it.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        try {
            Class<? extends FirebaseMessagingService> type =
                    Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            // setupService creates the service and runs its onCreate before the message is handed
            // over.
            Robolectric.setupService(type).onMessageReceived(new RemoteMessage(data));
        } catch (ClassNotFoundException e) {
            // A declared class that cannot be loaded fails the test as an assertion error instead
            // of a checked exception.
            throw new AssertionError(e);
        }
    }
}
