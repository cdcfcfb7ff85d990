/*
 * Tests My schedule and supplies book, which posts a booking straight to the service and which
 * other tests reuse. The test books once under signInFirstOfTwoCompanies with AN_ID as
 * participant, signs in again as ONE_COMPANY, and books two more. It then checks calendar dots,
 * grouping by day, search and the by-me filter. titles and index read the adapter's items, and
 * hasDot reads the spans of a calendar day's label.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.at;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.day;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2FragmentTest;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

@RunWith(RobolectricTestRunner.class)
public class ListScheduleFragmentTest {
    /**
     * Sent as the participant id of the booking made under the first sign-in.
     */
    static final String AN_ID = "a1000000-0000-4000-8000-000000000001";

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /**
     * My schedule lists the user's bookings by day from the day picked in its calendar, which
     * shows dots on booked days; "by me" leaves out a booking that another user made for this user;
     * the search text filters the list.
     */
    @Test
    public void scheduleListsByDayFiltersSearchesAndMarksBookedDays() throws InterruptedException {
        TestApp.signInFirstOfTwoCompanies();
        // Review is booked at day 48, 11:00, in room 1 before the reset; the by-me filter later
        // leaves it out.
        assertTrue(book("Review from Binh J13", 48, 11, 1, AN_ID));
        // The bookings survive the reset on the server, as the list later shows.
        TestApp.reset();
        MainLoginActivity login = TestApp.typeLogin(TestApp.ONE_COMPANY, TestApp.PASSWORD);
        // The login screen starting its next activity is the sign that sign-in has finished.
        TestApp.waitUntil("the user is signed in", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(book("Standup J13", 46, 9, 1, null));
        assertTrue(book("Retro J13", 48, 9, 1, null));
        MainActivity main = TestApp.follow(login, MainActivity.class);

        TestApp.click(main.findViewById(R.id.tabMyBooking));
        ListScheduleFragment schedule = scheduleOf(main);
        // Dots rely on list3YearEvent, so the test waits for it to fill.
        TestApp.waitUntil("the booked days", () -> schedule.list3YearEvent.size() > 0);
        // Once the rooms are loaded the list reloads from today 200 ms later; a pick made before that
        // reload would be replaced by it.
        TestApp.bookingTab(main);
        // 300 ms covers the 200 ms reload with 100 ms to spare.
        Thread.sleep(300);
        TestApp.click(schedule.imgCalendarView);
        assertEquals(View.VISIBLE, schedule.lnCalendar.getVisibility());
        CalendarDialogFragmentTest.showMonth(schedule.calendarPickerView, day(46));
        // Days 46 and 48 are booked and carry dots; day 47 has none.
        assertTrue(hasDot(schedule, 46));
        assertTrue(hasDot(schedule, 48));
        assertTrue(!hasDot(schedule, 47));

        TestApp.click(CalendarDialogFragmentTest.findDay(schedule.calendarPickerView, CalendarDay.from(day(46))));
        // Picking a day hides the calendar.
        assertEquals(View.GONE, schedule.lnCalendar.getVisibility());
        TestApp.waitUntil("the list from that day", () -> titles(schedule).size() == 3);
        // The list goes by date, then time: Standup on day 46, then Retro at 9:00 and Review at
        // 11:00 on day 48.
        assertEquals("[Standup J13, Retro J13, Review from Binh J13]", titles(schedule).toString());
        // Header ids group rows by day: they differ across days 46 and 48 and match within day 48.
        assertNotEquals(schedule.adapter.getHeaderId(index(schedule, "Standup J13")), schedule.adapter.getHeaderId(index(schedule, "Retro J13")));
        assertEquals(schedule.adapter.getHeaderId(index(schedule, "Retro J13")), schedule.adapter.getHeaderId(index(schedule, "Review from Binh J13")));

        schedule.sbSearch.etKeyword.setText("Retro J13");
        // The search filters at once, with no wait.
        assertEquals("[Retro J13]", titles(schedule).toString());
        schedule.sbSearch.etKeyword.setText("");

        // Row 1 of the filter list is BOOKING_BY_ME, and the choice is also stored in MISACache.
        ParticipantV2FragmentTest.tapRow(schedule.rcvFilterType, 1);
        assertEquals(CommonEnum.MyBookingFilterType.BOOKING_BY_ME, schedule.type);
        assertEquals(CommonEnum.MyBookingFilterType.BOOKING_BY_ME, MISACache.getInstance().getMyBookingFilterType());
        TestApp.click(schedule.imgCalendarView);
        CalendarDialogFragmentTest.showMonth(schedule.calendarPickerView, day(47));
        TestApp.click(CalendarDialogFragmentTest.findDay(schedule.calendarPickerView, CalendarDay.from(day(47))));
        // Trace: from day 47, Standup on day 46 falls before the range and Review, booked under
        // the first sign-in, is filtered out, which leaves only Retro.
        TestApp.waitUntil("the list by me", () -> titles(schedule).equals(java.util.Collections.singletonList("Retro J13")));
    }

    /** The schedule page of the main screen. */
    public static ListScheduleFragment scheduleOf(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListScheduleFragment) {
                return (ListScheduleFragment) fragment;
            }
        }
        // Fails the test when the main screen holds no schedule page.
        throw new AssertionError("no schedule page");
    }

    private static boolean hasDot(ListScheduleFragment schedule, int daysFromToday) {
        CharSequence label = ((TextView) CalendarDialogFragmentTest.findDay(schedule.calendarPickerView, CalendarDay.from(day(daysFromToday)))).getText();
        // A booked day carries a DotSpan in its label's text.
        return label instanceof Spanned && ((Spanned) label).getSpans(0, label.length(), DotSpan.class).length > 0;
    }

    private static List<String> titles(ListScheduleFragment schedule) {
        List<String> titles = new ArrayList<>();
        for (EventResposon event : schedule.adapter.items) {
            // The " J13" suffix keeps only this test's bookings among any others the server lists.
            if (event.getText() != null && event.getText().endsWith(" J13")) {
                titles.add(event.getText());
            }
        }
        return titles;
    }

    private static int index(ListScheduleFragment schedule, String title) {
        for (int i = 0; i < schedule.adapter.items.size(); i++) {
            if (title.equals(schedule.adapter.items.get(i).getText())) {
                return i;
            }
        }
        // Returns -1 when the title is absent.
        return -1;
    }

    /**
     * Books a one-hour meeting for the signed-in user through the app's own service, as the booking
     * sheet sends it; true when the server took it.
     */
    public static boolean book(String title, int daysFromToday, int hour, int roomId, String participantId) {
        // No repeat, and the repeat end is the same day.
        return book(title, daysFromToday, hour, roomId, participantId, CommonEnum.TypeLoop.NEVER.getValue(), daysFromToday);
    }

    /** The same, repeated (a CommonEnum.TypeLoop value) until that day. */
    public static boolean book(String title, int daysFromToday, int hour, int roomId, int repeatType, int untilDaysFromToday) {
        return book(title, daysFromToday, hour, roomId, null, repeatType, untilDaysFromToday);
    }

    private static boolean book(String title, int daysFromToday, int hour, int roomId, String participantId, int repeatType, int untilDaysFromToday) {
        BookingRoomParam param = new BookingRoomParam();
        param.setTypeChangeData(CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue());
        param.setName(title);
        param.setDescription("");
        param.setRoomID(roomId);
        // The room name is built from the id: room 1 gives "Room 1".
        param.setRoomName("Room " + roomId);
        Calendar day = day(daysFromToday);
        param.setStartDate(at(day, hour, 0));
        param.setEndDate(at(day, hour + 1, 0));
        // One hour long: hour 9 gives "09:00:00" to "10:00:00".
        param.setStartTime(String.format("%02d:00:00", hour));
        param.setEndTime(String.format("%02d:00:00", hour + 1));
        // Ids end with ";", and with no participant both fields are empty.
        param.setParticipantIDs(participantId == null ? "" : participantId + ";");
        param.setParticipantNames(participantId == null ? "" : "an.nguyen@acme.test;");
        // The repeat flag follows the repeat type: NEVER means no repeat, and any other type means
        // repeat.
        param.setIsRepeat(repeatType == CommonEnum.TypeLoop.NEVER.getValue()
                ? CommonEnum.Repeat.TYPE_NoRepeat.getValue() : CommonEnum.Repeat.TYPE_Repeat.getValue());
        param.setRepeatType(repeatType);
        // The repeat ends at the end hour on the until day: until 77 at hour 10 gives day 77 at
        // 11:00.
        param.setEndDateRepeat(at(day(untilDaysFromToday), hour + 1, 0));
        // blockingFirst waits on the test thread for the service's reply.
        int code = ServiceRetrofit.newIntance().postEvent(param, MISACommon.getTimezone()).blockingFirst().getData().getResultCode();
        // A result code of 200 or 700 counts as taken, and any other code returns false.
        return code == 200 || code == 700;
    }
}
