/*
 * Robolectric tests drive the notifications tab end to end. Push payloads built by
 * FCMListenerServiceTest.pushData are handed to the app through deliver. The tests then check each
 * push in two places: the row the tab's RecyclerView shows, and the entry in MISACache's notify
 * list. The first test needs a push that points at a real booking, so it creates one with book,
 * which posts it through ServiceRetrofit and finds it again by name on its day. Every test starts
 * from TestApp.reset() in setUp.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.PushDataEntity;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;
import vn.com.cyretro.roombooking.service.push.FCMListenerServiceTest;

/**
 * A push handed to the app's messaging service is cached and listed in the notifications tab;
 * a tap marks it read and opens the booking it points at.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyFragmentTest {

    @Before
    public void setUp() {
        // Both tests read index 0 of the cached notify list as the push they delivered, so each
        // test has to start from a fresh state.
        TestApp.reset();
    }

    @Test
    public void pushIsListedUnreadAndItsTapMarksItReadAndOpensTheBooking() {
        MainActivity main = TestApp.signIn();
        // The booking has to exist on the server, because a tap on the push loads its detail; its
        // id is what the push payload carries.
        EventResposon booking = book(100, 9, "Push review");

        // The push is cached as unread before the notifications tab is ever opened.
        FCMListenerServiceTest.deliver(FCMListenerServiceTest.pushData("You were invited to Push review", booking.id));

        TestApp.click(main.findViewById(R.id.tabNotification));
        RecyclerView list = main.findViewById(R.id.rvNotify);
        // findViewByPosition returns only a row that is laid out; the newest push sits at position
        // 0.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("You were invited to Push review", ((TextView) row.findViewById(R.id.tvNotifyContent)).getText().toString());
        // shadowOf tells which drawable resource the background came from; unread rows use
        // bg_blue_light_selector and read rows use bg_null_gray_selector.
        assertEquals(R.drawable.bg_blue_light_selector, shadowOf(row.getBackground()).getCreatedFromResId());
        assertFalse(MISACache.getInstance().getNotifyData().get(0).isRead);

        // One tap has two effects, both checked below: it flips isRead in the cache, and it starts
        // the booking's detail screen.
        TestApp.click(row);

        assertTrue(MISACache.getInstance().getNotifyData().get(0).isRead);
        // The row is looked up again instead of reusing row, so the check sees whatever view the
        // list shows at position 0 after the tap.
        View readRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals(R.drawable.bg_null_gray_selector, shadowOf(readRow.getBackground()).getCreatedFromResId());
        AloneFragmentActivity detail = TestApp.follow(main, AloneFragmentActivity.class);
        TextView name = detail.findViewById(R.id.tvEventName);
        // The detail screen loads the booking from the server in the background, so the test waits
        // for the name instead of asserting at once.
        TestApp.waitUntil("the booking's detail is shown", () -> "Push review".contentEquals(name.getText()));
    }

    @Test
    public void cachedPushesAreListedNewestFirstAndOneWithoutABookingOpensNothingWhenTapped() {
        TestApp.signIn();
        Map<String, String> general = FCMListenerServiceTest.pushData("Rooms closed on Friday", 0);
        // Without the EventDetail key the push points at no booking; the id 0 given to pushData no
        // longer matters.
        general.remove("EventDetail");
        FCMListenerServiceTest.deliver(FCMListenerServiceTest.pushData("Older push", 5));
        // This push is delivered after "Older push", so it is the newest and has to be listed
        // first.
        FCMListenerServiceTest.deliver(general);

        // A fresh main screen is launched after both deliveries, so the tab builds its list from
        // what was already cached.
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        TestApp.click(main.findViewById(R.id.tabNotification));
        RecyclerView list = main.findViewById(R.id.rvNotify);
        View newest = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Rooms closed on Friday", ((TextView) newest.findViewById(R.id.tvNotifyContent)).getText().toString());
        View older = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Older push", ((TextView) older.findViewById(R.id.tvNotifyContent)).getText().toString());

        TestApp.click(newest);

        List<PushDataEntity> cached = MISACache.getInstance().getNotifyData();
        assertTrue(cached.get(0).isRead);
        assertFalse(cached.get(1).isRead);
        // Only the tapped push becomes read, and because it names no booking, no activity is
        // started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Books room 1 for an hour from {@code hour} o'clock, {@code days} days from today (these
     * tests use days 100 to 130), and returns the booking as the server lists it.
     */
    static EventResposon book(int days, int hour, String name) {
        // Example: days 100 and hour 9 give 09:00:00.000 a hundred days from now, and the end
        // below becomes 10:00:00.000 that same day.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, days);
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        // Locale.US keeps the formatted digits and separators the same whatever the device's
        // default locale is.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.US);
        BookingRoomParam param = new BookingRoomParam(time.format(start.getTime()), name, "Lotus",
                date.format(start.getTime()), date.format(end.getTime()), time.format(end.getTime()));
        param.RoomID = 1;
        param.EndDateRepeat = end.getTime();
        param.ParticipantIDs = "";
        param.ParticipantNames = "";
        // blockingFirst waits for the first emission, so book runs synchronously on the test
        // thread.
        BaseEntityResult<ResponseDuplicate> result = ServiceRetrofit.newIntance()
                .postEvent(param, MISACommon.getTimezone()).blockingFirst();
        // The server has to answer with ResultCode 200; the message names the booking so a failure
        // shows which call broke.
        assertEquals("booking " + name, 200, result.getData().ResultCode);
        // The day is sent with its zone offset, and getEventByDate returns the events of that day,
        // the new booking among them.
        String day = MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", start.getTime());
        List<EventResposon> events = ServiceRetrofit.newIntance()
                .getEventByDate(new EventModel().new DateObject(day)).blockingFirst().getData();
        // The first event on that day whose text equals name is returned, so two bookings with the
        // same name on one day would give the earlier listed one.
        for (EventResposon event : events) {
            if (name.equals(event.text)) {
                return event;
            }
        }
        throw new AssertionError(name + " is not listed on its day");
    }
}
