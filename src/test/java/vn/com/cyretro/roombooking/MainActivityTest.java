/*
 * Robolectric tests of the main screen, run through TestApp. Each test resets shared state, signs
 * in, and drives the booking tab and bottom sheet with taps and clicks. Tests then wait for
 * conditions that server replies make true. The update check reads its store version from the
 * stub.store.version system property, which is set and cleared around the tests that need it.
 * Helpers at the end build dates relative to today, tap the day view at a given time, and pull
 * names out of rooms, events and dialogs.
 */
package vn.com.cyretro.roombooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import vn.com.cyretro.roombooking.common.CheckUpdateRunnable;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest;
import vn.com.cyretro.roombooking.customview.dialog.DialogUpdateNewVersion;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.DuplicateParam;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.model.WeekViewEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.DuplicateAdapter;
import vn.com.cyretro.roombooking.warningapp.WarningAppActivity;

/**
 * The start-up tasks, the update check, the booking sheet and the conflict list of the main screen, and
 * the rules of the sheet's times.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // Clearing the cached rooms makes the waits on getAllRooms() != null wait for this test's
        // own load, not a list left by an earlier test.
        MISAApplication.setAllRooms(null);
    }

    @Test
    public void startUpRegistersTheDeviceCachesTheRoomsAndChecksForUpdates() {
        List<String> http = new ArrayList<>();
        // HTTP traffic is observed through the java.util.logging logger named
        // okhttp3.OkHttpClient. The handler keeps each record's message so the test can search for
        // the update-check response.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Records can be published from other threads while the test thread reads the
                // list, so both sides lock on it.
                synchronized (http) {
                    http.add(record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        okhttp.addHandler(handler);
        try {
            TestApp.signIn();
            TestApp.waitUntil("the device is registered", () -> MISACache.getInstance().isRegisteredDevice());
            TestApp.waitUntil("the rooms are cached", () -> MISAApplication.getAllRooms() != null);
            assertEquals("[Lotus, Orchid, Board room, Bamboo]", roomNames(MISAApplication.getAllRooms()));
            // The server knows the device: it lets this session unregister it.
            assertTrue(TestApp.unregisterDevice());

            // Before the delayed update check runs, its cached time is zero or unset. After 2.5 s
            // of main-looper time it is positive, so the check has run by then.
            assertTrue(MISACache.getInstance().getLong(MISAConstant.CACHE_CHECK_UPDATE) <= 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertTrue(MISACache.getInstance().getLong(MISAConstant.CACHE_CHECK_UPDATE) > 0);
            TestApp.waitUntil("the server answers the update check", () -> {
                synchronized (http) {
                    for (String line : http) {
                        // Matches a logged response with status 200 whose line contains
                        // checkupdate in any letter case.
                        if (line.startsWith("<-- 200") && line.toLowerCase().contains("checkupdate")) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        } finally {
            // The logger is shared by the whole JVM, so the handler is removed even when an
            // assertion fails.
            okhttp.removeHandler(handler);
        }
    }

    @Test
    public void aNewerStoreVersionShowsTheUpdateDialogAndR29TheWarningScreen() {
        // Store version 2.3 is newer than the installed 2.2, so the start-up check should offer
        // the update dialog.
        System.setProperty("stub.store.version", "2.3");
        try {
            MainActivity main = TestApp.signIn();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            DialogUpdateNewVersion dialog = updateDialog(main);
            assertEquals("New version 2.3 is available", dialog.tvNewVersion.getText().toString());
            TestApp.click(dialog.tvSkip);
            // Skip removes the dialog fragment. checkRequireUpdate below shows it again so that
            // the update button can be tried.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogUpdateNewVersion"));

            main.checkRequireUpdate();
            TestApp.click(updateDialog(main).tvUpdate);
            // Update opens the store page for the app's package through a market: URI.
            assertEquals("market://details?id=com.misa.roombooking", shadowOf(main).getNextStartedActivity().getDataString());

            // Store version R29 sends the check to the warning screen instead of the update
            // dialog.
            System.setProperty("stub.store.version", "R29");
            main.checkRequireUpdate();
            TestApp.follow(main, WarningAppActivity.class);
        } finally {
            // The property is process-wide, so it is cleared in finally to keep the stub version
            // from reaching other tests.
            System.clearProperty("stub.store.version");
        }
    }

    /** A store listing older than the installed 2.2 is no update. */
    @Test
    public void anOlderStoreVersionIsNoUpdate() {
        System.setProperty("stub.store.version", "2.1");
        try {
            // The runnable runs directly on the test thread, so its fields can be read at once.
            // 2.1 against the installed 2.2 leaves update_available false, while newest_version
            // still holds the store's answer.
            CheckUpdateRunnable check = new CheckUpdateRunnable(TestApp.signIn(), new android.os.Handler(), false);
            check.run();
            assertEquals("2.1", check.newest_version);
            assertFalse(check.update_available);
        } finally {
            System.clearProperty("stub.store.version");
        }
    }

    @Test
    public void aBookingMadeOnAnEmptySlotIsCreatedAndShownInTheDayView() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        // Fourteen days ahead keeps the tapped slot in the future, where taps on empty slots are
        // accepted.
        TestApp.turnDays(tab, 14);
        // The tap lands at 10:40, ten minutes past the half hour, so the snap shows in the
        // asserted 10:30 start.
        tapSlot(tab.weekDayView, 10, 40);

        // The tap snaps to the half hour; the tenant's booking length is an hour.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
        assertEquals("10:30", hhmm(main.mSelectedRoomBooking.getStartDate()));
        assertEquals("11:30", hhmm(main.mSelectedRoomBooking.getEndDate()));
        assertEquals("Lotus", main.tvRoom.getValue());

        main.etContentBooking.setText("Sprint demo");
        TestApp.click(main.findViewById(R.id.tvAddRoom));
        // Creation waits for the server, so the test polls the day view's events for the title
        // before checking that the sheet is hidden.
        TestApp.waitUntil("the new booking is in the day view", () -> eventNames(tab).contains("Sprint demo"));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, main.bottomSheetBehavior.getState());
        // eventNames keeps the order of weekDayView.events, so the title's index picks the
        // matching event.
        WeekViewEvent shown = tab.weekDayView.events.get(eventNames(tab).indexOf("Sprint demo"));
        assertEquals("10:30", hhmm(shown.getStartTime().getTime()));
        assertEquals("11:30", hhmm(shown.getEndTime().getTime()));
    }

    @Test
    public void bookingsBackToBackFromTheSheetsDialogsAreBothCreated() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        TestApp.turnDays(tab, 18);
        bookFromTheSheet(main, tab, "10:00", "Back to back A");
        // With an hour-long booking, the first ends at 11:00 exactly where the second starts. Both
        // must still be created, so touching bookings do not count as a conflict.
        bookFromTheSheet(main, tab, "11:00", "Back to back B");
    }

    /** Opens the sheet, picks that time of day 18 in its start dialog and books it; the day view then shows it. */
    static void bookFromTheSheet(MainActivity main, BookingTabV2Fragment tab, String hhmm, String title) {
        // tabNewBooking opens the sheet, and tvStartTime opens the start dialog, which is kept in
        // startDateDialogFragment.
        TestApp.click(main.findViewById(R.id.tabNewBooking));
        TestApp.click(main.tvStartTime);
        CalendarDialogFragment start = main.startDateDialogFragment;
        CalendarDialogFragmentTest.pickDay(start, CalendarDialogFragmentTest.day(18));
        // Only the hour is parsed from hhmm and the minute is always 0, so 10:30 would still pick
        // 10:00.
        CalendarDialogFragmentTest.pickTime(start, Integer.parseInt(hhmm.substring(0, 2)), 0);
        TestApp.click(start.tvSave);
        // A whole minute, whatever second the sheet was opened in.
        assertEquals(at(18, hhmm), main.mSelectedRoomBooking.getStartDate());
        main.etContentBooking.setText(title);
        TestApp.click(main.findViewById(R.id.tvAddRoom));
        // Returns only once the event is shown, so a following call opens the sheet after this
        // booking exists.
        TestApp.waitUntil(title + " is in the day view", () -> eventNames(tab).contains(title));
    }

    @Test
    public void aBookingOverAnotherShowsTheConflictList() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        TestApp.turnDays(tab, 16);
        // 9:10 snaps to 9:00, giving 9:00 to 10:00. The next tap at 8:40 snaps to 8:30, giving
        // 8:30 to 9:30, which overlaps the first booking by half an hour.
        tapSlot(tab.weekDayView, 9, 10);
        main.etContentBooking.setText("Held first");
        TestApp.click(main.findViewById(R.id.tvAddRoom));
        TestApp.waitUntil("the first booking is in the day view", () -> eventNames(tab).contains("Held first"));

        tapSlot(tab.weekDayView, 8, 40);
        main.etContentBooking.setText("Comes second");
        TestApp.click(main.findViewById(R.id.tvAddRoom));
        // The loading dialog comes first; the conflict list replaces it when the server answers.
        TestApp.waitUntil("the conflict list is shown", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);

        RecyclerView list = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The adapter holds one item per clashing booking. Only Held first overlaps, so it has
        // exactly one.
        DuplicateAdapter<?> adapter = (DuplicateAdapter<?>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        DuplicateParam clash = adapter.getItem(0);
        assertEquals("Held first", clash.Name);
        assertEquals("Lotus", clash.RoomName);
        // The sheet stays open with the refused booking.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
        assertEquals("Comes second", main.etContentBooking.getText().toString());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        MainActivity main = TestApp.signIn();
        TestApp.click(main.findViewById(R.id.tabNewBooking));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
        // Whitespace-only text counts as empty: a toast refuses the add and the sheet stays
        // expanded.
        main.etContentBooking.setText("   ");
        TestApp.click(main.findViewById(R.id.tvAddRoom));
        assertEquals(main.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
    }

    @Test
    public void theSheetRefusesTimesOutOfOrderInThePastOrOutsideTheRoomsHours() {
        MainActivity main = TestApp.signIn();
        // Rooms must be loaded before one can be picked by name. checkValidate checks opening
        // hours against the room set in mRoom.
        TestApp.waitUntil("the rooms are cached", () -> MISAApplication.getAllRooms() != null);
        for (Rooms room : MISAApplication.getAllRooms()) {
            if (room.getName().equals("Board room")) {
                main.mRoom = room; // open 08:00 to 18:00
            }
        }
        // Equal start and end is refused as a bad range, and a start yesterday as in the past.
        // 17:30 to 18:30 ends after 18:00 and 07:45 starts before 08:00, so both fall outside the
        // hours. 08:00 to 18:00 passes, so both limits are inclusive.
        assertFalse(main.checkValidate(param(20, "09:00", 20, "09:00")));
        assertEquals(main.getString(R.string.check_date_input), ShadowToast.getTextOfLatestToast());
        assertFalse(main.checkValidate(param(-1, "09:00", -1, "10:00")));
        assertEquals(main.getString(R.string.check_start_date_input), ShadowToast.getTextOfLatestToast());
        assertFalse(main.checkValidate(param(20, "17:30", 20, "18:30")));
        assertEquals(main.getString(R.string.toast_out_of_time), ShadowToast.getTextOfLatestToast());
        assertFalse(main.checkValidate(param(20, "07:45", 20, "08:45")));
        assertEquals(main.getString(R.string.toast_out_of_time), ShadowToast.getTextOfLatestToast());
        assertTrue(main.checkValidate(param(20, "08:00", 20, "18:00")));
    }

    @Test
    public void theStartIsNeverInThePastAndTheEndKeepsTheStartBeforeIt() {
        MainActivity main = TestApp.signIn();
        // A 09:00 start moves the end one hour later. An end of 08:30, before that start, pulls
        // the start back one hour to 07:30.
        main.setStartDate(at(21, "09:00"));
        assertEquals("10:00", hhmm(main.mSelectedRoomBooking.getEndDate()));
        main.setEndDate(at(21, "08:30"));
        assertEquals("07:30", hhmm(main.mSelectedRoomBooking.getStartDate()));

        // A start yesterday is refused with a toast and replaced by about the current time,
        // checked to within a minute.
        main.setStartDate(at(-1, "09:00"));
        assertEquals(main.getString(R.string.not_choose_last_date), ShadowToast.getTextOfLatestToast());
        assertTrue(Math.abs(main.mSelectedRoomBooking.getStartDate().getTime() - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void aTapOnAnEmptySlotSnapsToTheHalfHourAndIsIgnoredInThePast() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        // currentDate puts the tap on day 22, in the future. 10:29 floors to 10:00 while 10:30
        // stays, so snapping rounds down to the half hour.
        tab.currentDate = calendar(22, "00:00");
        tab.onEmptyViewClicked(calendar(22, "10:29"));
        assertEquals("10:00", hhmm(main.mSelectedRoomBooking.getStartDate()));
        tab.onEmptyViewClicked(calendar(22, "10:30"));
        assertEquals("10:30", hhmm(main.mSelectedRoomBooking.getStartDate()));

        // A tap yesterday must leave the booking unchanged, so its start is compared with the one
        // saved here.
        Date before = main.mSelectedRoomBooking.getStartDate();
        tab.currentDate = calendar(-1, "00:00");
        tab.onEmptyViewClicked(calendar(-1, "15:00"));
        assertEquals(before, main.mSelectedRoomBooking.getStartDate());
    }

    // ---------------------------------------------------------------- helpers

    static DialogUpdateNewVersion updateDialog(MainActivity main) {
        // The dialog is found by its fragment tag. The test waits because the fragment is added
        // after the call that triggers the check returns.
        TestApp.waitUntil("the update dialog is shown",
                () -> main.getSupportFragmentManager().findFragmentByTag("DialogUpdateNewVersion") != null);
        return (DialogUpdateNewVersion) main.getSupportFragmentManager().findFragmentByTag("DialogUpdateNewVersion");
    }

    /** Scrolls the day view to that time of the shown day and taps it, a second after any earlier tap. */
    public static void tapSlot(WeekDayView view, int hour, int minute) {
        // Advancing the clock one second keeps consecutive calls a second apart in uptime.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The offset is in hours from startHour. With a startHour of 8, 10:40 gives 2.667.
        // goToHour scrolls there, and computeLayout refreshes the sizes and scroll that y uses.
        view.goToHour(hour + minute / 60.0 - view.startHour);
        view.computeLayout();
        // y turns the same offset into pixels: offset times hourHeight, plus the header and half
        // the hour label's text size, minus the scroll, plus one pixel to land inside the slot. x
        // sits 10 px right of the hour column.
        float y = (float) ((hour + minute / 60.0 - view.startHour) * view.hourHeight + view.headerHeight
                + view.hourTextPaint.getTextSize() / 2f - view.scrollY) + 1;
        float x = view.hourColumnWidth + 10;
        long t = SystemClock.uptimeMillis();
        // A down and an up 40 ms apart at one point form a single tap. Idling the looper then runs
        // whatever the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives today plus days at hh:mm with seconds and milliseconds zeroed, so (22, "10:29") is 22
     * days ahead at 10:29:00.000. hhmm must be a two-digit hour, one separator and the minutes.
     */
    static Calendar calendar(int days, String hhmm) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        c.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3)));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    static Date at(int days, String hhmm) {
        return calendar(days, hhmm).getTime();
    }

    /**
     * Builds a Board room booking named Check for checkValidate; only its dates differ between
     * cases.
     */
    static BookingRoomParam param(int startDay, String start, int endDay, String end) {
        BookingRoomParam param = new BookingRoomParam();
        param.setName("Check");
        param.setRoomName("Board room");
        param.setStartDate(at(startDay, start));
        param.setEndDate(at(endDay, end));
        return param;
    }

    /**
     * HH is the 24-hour field, so 07:30 and 19:30 stay distinct.
     */
    static String hhmm(Date date) {
        return MISACommon.convertDateToString("HH:mm", date);
    }

    static String roomNames(List<Rooms> rooms) {
        List<String> names = new ArrayList<>();
        for (Rooms room : rooms) {
            names.add(room.getName());
        }
        return names.toString();
    }

    static List<String> eventNames(BookingTabV2Fragment tab) {
        List<String> names = new ArrayList<>();
        for (WeekViewEvent event : tab.weekDayView.events) {
            names.add(event.getName());
        }
        return names;
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null when there is
     * none.
     */
    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
