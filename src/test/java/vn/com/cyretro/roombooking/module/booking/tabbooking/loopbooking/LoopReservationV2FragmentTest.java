/*
 * Tests the repeat screens. One test builds a weekly series from the new-booking sheet and checks
 * that the server holds one occurrence per week under one event id. The other opens both repeat
 * screens with no stored setting. alone launches a fragment by class in AloneFragmentActivity, and
 * bookingsOnServer reads the signed-in user's bookings from the service synchronously, which other
 * tests also use.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.at;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.day;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.pickDay;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.pickTime;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.View;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.LoopReservationFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2FragmentTest;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

@RunWith(RobolectricTestRunner.class)
public class LoopReservationV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** A weekly repeat with an end date, chosen from the booking sheet, creates the booking as a series. */
    @Test
    public void weeklyRepeatWithAnEndDateCreatesASeries() {
        MainActivity main = TestApp.signIn();
        TestApp.bookingTab(main);
        TestApp.click(main.findViewById(R.id.tabNewBooking));
        main.etContentBooking.setText("Weekly review J12");
        // The first occurrence is 42 days from today; the picker below sets 10:00 on that day.
        Calendar first = day(42);
        TestApp.click(main.tvStartTime);
        pickDay(main.startDateDialogFragment, first);
        pickTime(main.startDateDialogFragment, 10, 0);
        TestApp.click(main.startDateDialogFragment.tvSave);

        TestApp.click(main.tvRepeat);
        AloneFragmentActivity screen = TestApp.follow(main, AloneFragmentActivity.class);
        LoopReservationV2Fragment loop = (LoopReservationV2Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment);
        // The end-date field stays invisible while the repeat is Never.
        assertEquals(View.INVISIBLE, loop.tvTimeLoop.getVisibility());
        // Row 2 of the repeat list is the one the asserts below show as weekly; choosing it makes
        // the end-date field visible.
        ParticipantV2FragmentTest.tapRow(loop.rvData, 2);
        assertEquals(View.VISIBLE, loop.tvTimeLoop.getVisibility());
        TestApp.click(loop.tvTimeLoop);
        // After tvTimeLoop is tapped, the end-date picker is the repeat fragment's first child
        // fragment.
        CalendarDialogFragment endDialog = (CalendarDialogFragment) loop.getChildFragmentManager().getFragments().get(0);
        // Day 63 is exactly three weeks after day 42, so the series falls on days 42, 49, 56 and
        // 63.
        Calendar last = day(63);
        pickDay(endDialog, last);
        // Confirming closes the repeat screen and writes the choice back to the main sheet.
        TestApp.click(screen.findViewById(R.id.tvConfirm));
        assertTrue(screen.isFinishing());
        assertEquals(main.getString(R.string.label_weekly), main.tvRepeat.getValue());
        assertEquals(View.VISIBLE, main.tvEndRepeat.getVisibility());

        TestApp.click(main.findViewById(R.id.tvAddRoom));
        // Once the sheet is hidden, the booking has been saved.
        TestApp.waitUntil("the booking is saved", () -> main.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
        // The sheet is made ready for the next booking: no repeat, and so no repeat end.
        assertEquals(main.getString(R.string.never), main.tvRepeat.getValue());
        assertEquals(View.GONE, main.tvEndRepeat.getVisibility());
        List<EventResposon> series = bookingsOnServer(first, "Weekly review J12");
        assertEquals(4, series.size());
        for (int i = 0; i < 4; i++) {
            Calendar week = (Calendar) first.clone();
            week.add(Calendar.DATE, 7 * i);
            // Occurrence i starts 7 times i days after the first, at 10:00; i = 3 gives day 63.
            // Dividing by 60000 compares whole minutes, and indexing assumes the server lists them
            // by start.
            assertEquals(at(week, 10, 0).getTime() / 60000, series.get(i).getStartDate().getTime() / 60000);
            // A shared event id ties all four occurrences to one series.
            assertEquals(series.get(0).getEventID(), series.get(i).getEventID());
        }
    }

    /** Both repeat screens, opened without a stored repeat setting, start at "Never" and open the end-date picker. */
    @Test
    public void aRepeatScreenWithoutASettingStartsAtNever() {
        LoopReservationV2Fragment loop = (LoopReservationV2Fragment) alone(LoopReservationV2Fragment.class);
        List<ItemLoopBooking> rows = ((LoopBookingAdapter) loop.rvData.getAdapter()).getList();
        // Five repeat rows, and the first one, Never, is selected.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isSeleted());

        LoopReservationFragment older = (LoopReservationFragment) alone(LoopReservationFragment.class);
        assertEquals(View.VISIBLE, older.viewNever.imgNavigate.getVisibility());
        // The older screen shows today's date, formatted with formated_date, as the end date.
        assertEquals(MISACommon.convertDateToString(older.getString(R.string.formated_date), MISACommon.getCurrentDate()), older.tvTimeLoop.getText().toString());
        TestApp.click(older.tvTimeLoop);
        // Tapping the end date adds the older screen's calendar dialog.
        assertTrue(older.calendarDialogFragment.isAdded());
    }

    private static Fragment alone(Class<? extends Fragment> type) {
        // The activity takes the fragment class by name and its arguments from the extras; an
        // empty Bundle leaves no stored repeat setting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AloneFragmentActivity.class)
                .putExtra(AloneFragmentActivity.EXTRA_FRAGMENT_CLASS, type.getName())
                .putExtra(AloneFragmentActivity.EXTRA_FRAGMENT_PARAMETERS, new Bundle());
        // launch returns the started activity, and the fragment is read from its
        // frameAloneFragment.
        return TestApp.launch(AloneFragmentActivity.class, intent).getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment);
    }

    /** The user's bookings with that title from the day on (30 days), as the server lists them now. */
    public static List<EventResposon> bookingsOnServer(Calendar from, String title) {
        List<EventResposon> found = new ArrayList<>();
        // blockingFirst waits on the test thread for the service's first reply, so the list
        // reflects the server at the time of the call; BOOKING_BY_ME limits it to bookings the
        // user made.
        for (EventResposon event : ServiceRetrofit.newIntance()
                .getEventByParam(MISACommon.initEventParam(from, CommonEnum.MyBookingFilterType.BOOKING_BY_ME.codeInt), MISACommon.getTimezone())
                .blockingFirst().getData()) {
            // Only an exact title match counts, and the server's order is kept.
            if (title.equals(event.getText())) {
                found.add(event);
            }
        }
        return found;
    }
}
