/*
 * Drives the date-and-time dialogs of the booking sheet on the signed-in main screen, and holds
 * the calendar helpers that the other tests reuse. The test checks the start dialog's tiles with
 * findDay, picks a start on day 44 at 10:00, then turns only the time of the end dialog and reads
 * both times back from the main screen. pickDay turns the calendar with showMonth and taps the
 * tile that findDay returns, while day, at and minute build and compare times.
 */
package vn.com.cyretro.roombooking.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aigestudio.wheelpicker.WheelPicker;
import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CalendarDialogFragmentTest {

    @Before
    public void setUp() {
        // The app's static caches and event bus are cleared so the sign-in starts afresh.
        TestApp.reset();
    }

    /**
     * The booking sheet's start dialog offers no day before today, and an end picked before the
     * start moves the start back so that the end stays after it.
     */
    @Test
    public void sheetDialogsRefuseAPastStartAndKeepTheEndAfterTheStart() {
        MainActivity main = TestApp.signIn();
        TestApp.bookingTab(main);
        TestApp.click(main.findViewById(R.id.tabNewBooking));

        TestApp.click(main.tvStartTime);
        CalendarDialogFragment start = main.startDateDialogFragment;
        assertNotNull(findDay(start.widget, CalendarDay.today()));
        // Yesterday's tile is disabled, so findDay returns null for it.
        assertNull(findDay(start.widget, CalendarDay.from(day(-1))));
        Calendar day = day(44);
        pickDay(start, day);
        pickTime(start, 10, 0);
        TestApp.click(start.tvSave);
        // Comparing in whole minutes ignores seconds and milliseconds, so only the picked day,
        // hour and minute count.
        assertEquals(minute(at(day, 10, 0)), minute(main.mSelectedRoomBooking.getStartDate()));

        TestApp.click(main.tvEndTime);
        CalendarDialogFragment end = main.endDateDialogFragment;
        // Only the time is turned, so the end keeps day 44 and 9:30 falls before the 10:00 start.
        pickTime(end, 9, 30);
        TestApp.click(end.tvSave);
        assertEquals(minute(at(day, 9, 30)), minute(main.mSelectedRoomBooking.getEndDate()));
        // This holds only if the start was moved back before 9:30.
        assertTrue(main.mSelectedRoomBooking.getStartDate().before(main.mSelectedRoomBooking.getEndDate()));
    }

    /** The day that many days from today, at midnight (bookings of these tests lie 40 to 90 days ahead). */
    public static Calendar day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        // Zeroing the time makes two calls for the same day give equal times.
        return at(day, 0, 0, 0);
    }

    /** The minute that a time falls in. */
    public static long minute(Date time) {
        // Integer division by 60000 gives whole minutes since the epoch: 90000 ms and 119999 ms
        // both give 1.
        return time.getTime() / 60000;
    }

    public static Date at(Calendar day, int hour, int minute) {
        return at(day, hour, minute, 0).getTime();
    }

    private static Calendar at(Calendar day, int hour, int minute, int second) {
        // Cloning leaves the caller's calendar untouched, so one day can give several times.
        Calendar time = (Calendar) day.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, second);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    /** Turns the calendar of a shown dialog to the day's month and taps that day. */
    public static void pickDay(CalendarDialogFragment dialog, Calendar day) {
        showMonth(dialog.widget, day);
        View cell = findDay(dialog.widget, CalendarDay.from(day));
        assertNotNull("no tile for " + day.getTime(), cell);
        TestApp.click(cell);
    }

    /** Swipes a calendar to the day's month. */
    public static void showMonth(MaterialCalendarView calendar, Calendar day) {
        // At most 60 one-month steps are taken. If the month is not reached by then, the method
        // returns and pickDay's null check fails.
        for (int i = 0; i < 60; i++) {
            // monthOf gives midnight on the first of the day's month. A negative result means the
            // shown month is earlier, so the calendar goes forward.
            int shown = calendar.getCurrentDate().getCalendar().getTime().compareTo(monthOf(day).getTime());
            if (shown == 0) {
                return;
            } else if (shown < 0) {
                calendar.goToNext();
            } else {
                calendar.goToPrevious();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Turns the hour and minute wheels of a shown dialog and lets go of them. */
    public static void pickTime(CalendarDialogFragment dialog, int hour, int minute) {
        turn(dialog.wpHour, hour);
        turn(dialog.wpMinute, minute);
    }

    private static void turn(WheelPicker wheel, int position) {
        // False sets the position without animation. The hour or minute itself is passed as the
        // position.
        wheel.setSelectedItemPosition(position, false);
        long now = SystemClock.uptimeMillis();
        // The release comes after the position is set, so the wheel handles it with the new item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static Calendar monthOf(Calendar day) {
        Calendar month = Calendar.getInstance();
        // clear() zeroes every field, including the time, so equal months compare as exactly equal
        // dates.
        month.clear();
        month.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1);
        return month;
    }

    /** The tile of that day in the month shown, when it can be picked. */
    public static View findDay(View view, CalendarDay day) {
        // A hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A tile is recognised by its class's simple name and must be enabled. A disabled tile,
        // such as a past day, gets no match.
        if (view.getClass().getSimpleName().equals("DayView") && view.isEnabled()) {
            try {
                Method date = view.getClass().getMethod("getDate");
                date.setAccessible(true);
                // An enabled tile of another day returns null at once, so the search goes on with
                // its siblings.
                return day.equals(date.invoke(view)) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
