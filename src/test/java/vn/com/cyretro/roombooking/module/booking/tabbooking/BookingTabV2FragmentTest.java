/*
 * Signs in, books two rooms 12 days ahead through the app's own service call, then drives the
 * booking tab. It covers the room strip's order, day turns with the arrows, a room change from the
 * strip and a day picked in the calendar dialog. Before each tap the test clears
 * lstEventResponses, then waits until the tab sets it again, so each check reads the newly loaded
 * day.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.MainActivityTest;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.WeekViewEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2FragmentTest;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

/**
 * The booking tab of the main screen (locations, areas and rooms, and the day view of one room).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTabV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void showsTheRoomsOfTheDataFileAndTheBookingsOfTheChosenRoomAndDay() {
        MainActivity main = TestApp.signIn();
        // Room id 1, named Lotus, and room id 3, named Board room, each get a 9:00-10:00 booking
        // 12 days ahead.
        book("Lotus planning", 1, "Lotus", 12);
        book("Board review", 3, "Board room", 12);
        BookingTabV2Fragment tab = TestApp.bookingTab(main);

        // Favourites (Orchid) first, then the rooms of each area of the first location.
        assertEquals("Head office - Floor 1", tab.tvLocation.getText().toString());
        assertEquals(Arrays.asList("Orchid", "Lotus", "Board room"), stripNames(tab));
        assertEquals("Lotus", tab.currentRoom.getName());

        // Twelve taps of the next-day arrow, each waiting for its day's bookings, reach the booked
        // day.
        TestApp.turnDays(tab, 12);
        assertEquals(Arrays.asList("Lotus planning"), eventNames(tab));
        assertEquals("Lotus planning", tapBookingAtNineThirty(main, tab, 12));

        // The list is cleared before the tap so that the wait below sees Board room's bookings,
        // not those already shown.
        tab.lstEventResponses = null;
        TestApp.click(stripItem(tab, "Board room"));
        TestApp.waitUntil("Board room's bookings", () -> tab.lstEventResponses != null);
        // Picking a room of another area also changes the location line.
        assertEquals("Head office - Floor 2", tab.tvLocation.getText().toString());
        assertEquals(Arrays.asList("Board review"), eventNames(tab));

        TestApp.turnDays(tab, -1);
        // Board room has no bookings on day 11, so the list is empty.
        assertEquals(new ArrayList<String>(), eventNames(tab));

        tab.lstEventResponses = null;
        TestApp.click(tab.tvTime);
        // The dialog jumps straight back to day 12, which tapBookingAtNineThirty then checks
        // against the day view.
        CalendarDialogFragmentTest.pickDay(tab.calendarDialogFragment, CalendarDialogFragmentTest.day(12));
        TestApp.waitUntil("the bookings of the picked day", () -> tab.lstEventResponses != null);
        assertEquals("Board review", tapBookingAtNineThirty(main, tab, 12));
    }

    /** Checks that the day view shows that day, taps it at 9:30 and returns the title of the detail that opens. */
    static String tapBookingAtNineThirty(MainActivity main, BookingTabV2Fragment tab, int days) {
        // The expected value is midnight of that day, so the day view's current day must also be
        // set to midnight.
        assertEquals(CalendarDialogFragmentTest.day(days).getTime(), tab.weekDayView.currentDay.getTime());
        MainActivityTest.tapSlot(tab.weekDayView, 9, 30);
        return BookingDetailV2FragmentTest.followDetail(main).tvEventName.getText().toString();
    }

    /** Books a room 9:00-10:00, the given number of days from today, through the app's own call. */
    static void book(String title, int roomId, String roomName, int days) {
        // The start is today plus the given days at 9:00:00.000. The end is a clone one hour
        // later, so both fall on the same day.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, days);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        BookingRoomParam param = new BookingRoomParam();
        // INSERT adds a new booking with no repeat. The repeat end is set to the end time.
        param.setTypeChangeData(CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue());
        param.setName(title);
        param.setRoomID(roomId);
        param.setRoomName(roomName);
        param.setStartDate(start.getTime());
        param.setEndDate(end.getTime());
        param.setStartTime("09:00:00");
        param.setEndTime("10:00:00");
        param.setDescription("");
        param.setIsRepeat(CommonEnum.Repeat.TYPE_NoRepeat.getValue());
        param.setRepeatType(CommonEnum.TypeLoop.NEVER.getValue());
        param.setEndDateRepeat(end.getTime());
        // blockingFirst waits for the call on the test thread, so the booking is on the server
        // before the tab loads.
        int code = ServiceRetrofit.newIntance().postEvent(param, MISACommon.getTimezone())
                .blockingFirst().getData().getResultCode();
        // Any result code other than 200 fails the test at once.
        assertEquals(200, code);
    }

    static List<String> stripNames(BookingTabV2Fragment tab) {
        List<String> names = new ArrayList<>();
        // Only the rows that the strip has laid out are read, in screen order.
        for (int i = 0; i < tab.rvRooms.getChildCount(); i++) {
            names.add(((TextView) tab.rvRooms.getChildAt(i).findViewById(R.id.tvRoomName)).getText().toString());
        }
        return names;
    }

    static android.view.View stripItem(BookingTabV2Fragment tab, String name) {
        for (int i = 0; i < tab.rvRooms.getChildCount(); i++) {
            android.view.View item = tab.rvRooms.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tvRoomName)).getText().toString())) {
                // The row's lnItem view is returned because that is the view the test taps.
                return item.findViewById(R.id.lnItem);
            }
        }
        throw new AssertionError(name + " is not in the room strip " + stripNames(tab));
    }

    static List<String> eventNames(BookingTabV2Fragment tab) {
        List<String> names = new ArrayList<>();
        // Names are read from the events that the day view holds, not from drawn views.
        for (WeekViewEvent event : tab.weekDayView.events) {
            names.add(event.getName());
        }
        return names;
    }
}
