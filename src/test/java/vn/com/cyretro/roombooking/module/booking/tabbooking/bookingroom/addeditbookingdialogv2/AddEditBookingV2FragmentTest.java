/*
 * Signs in, creates two bookings through ListScheduleFragmentTest.book, opens the edit form of
 * Daily J14d from its detail, then drives the form's start and end dialogs. The test detects a
 * refused pick by the latest toast and by unchanged startDate and endDate. It then saves a 14:30
 * start, waits for the clash toast naming Blocker J14d, and reads the server's bookings to check
 * that nothing moved.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.at;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.day;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.minute;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.pickDay;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.pickTime;
import static vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2FragmentTest.bookingsOnServer;

import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2FragmentTest;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class AddEditBookingV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /**
     * The form's dialogs refuse a start in the past and an end that is not after the start; a new
     * start keeps the booking's length. Moving one occurrence onto another booking is refused
     * after the conflict check, and nothing changes on the server.
     */
    @Test
    public void dialogsRefusePastStartsAndEarlyEndsAndAClashIsNotSaved() {
        MainActivity main = TestApp.signIn();
        assertTrue(ListScheduleFragmentTest.book("Blocker J14d", 76, 14, 2, null));
        assertTrue(ListScheduleFragmentTest.book("Daily J14d", 76, 9, 2, 1, 77));
        BookingDetailV2Fragment detail = BookingDetailV2FragmentTest.openDetail(main, 76, "Daily J14d");
        AddEditBookingV2Fragment form = BookingDetailV2FragmentTest.edit(detail, 0);

        CalendarDialogFragment start = startDialog(form);
        // Today at 0:00 is already past, so the save is refused and the start stays at 9:00 on day
        // 76.
        pickDay(start, day(0));
        pickTime(start, 0, 0);
        TestApp.click(start.tvSave);
        assertEquals(main.getString(R.string.not_choose_last_date), toast());
        assertEquals(minute(at(day(76), 9, 0)), minute(form.startDate));

        TestApp.click(form.tvEndTime);
        // The form shows its dialogs as child fragments tagged with the dialog's simple class
        // name.
        CalendarDialogFragment end = (CalendarDialogFragment) form.getChildFragmentManager().findFragmentByTag(CalendarDialogFragment.class.getSimpleName());
        // An end of 9:00 equals the start and is not after it, so it is refused and the end stays
        // at 10:00.
        pickTime(end, 9, 0);
        TestApp.click(end.tvSave);
        assertEquals(main.getString(R.string.check_date_input), toast());
        assertEquals(minute(at(day(76), 10, 0)), minute(form.endDate));

        start = startDialog(form);
        pickTime(start, 14, 30);
        TestApp.click(start.tvSave);
        // The one-hour length is kept: a 14:30 start moves the end from 10:00 to 15:30.
        assertEquals(minute(at(day(76), 15, 30)), minute(form.endDate));
        TestApp.click(form.getDialog().findViewById(R.id.tvAddRoom));
        // The warning follows the conflict check, so the test waits for the toast instead of
        // reading it at once.
        TestApp.waitUntil("the clash warning", () -> toast().startsWith(main.getString(R.string.booking_slipped_warning)));
        assertTrue(toast().contains("Blocker J14d"));
        // The form stays open after the refused save.
        assertTrue(form.isAdded());
        // The first Daily J14d booking of day 76 on the server still starts at 9:00.
        assertEquals(minute(at(day(76), 9, 0)), minute(bookingsOnServer(day(76), "Daily J14d").get(0).getStartDate()));
    }

    private static CalendarDialogFragment startDialog(AddEditBookingV2Fragment form) {
        TestApp.click(form.tvStartTime);
        return (CalendarDialogFragment) form.getChildFragmentManager().findFragmentByTag(CalendarDialogFragment.class.getSimpleName());
    }

    private static String toast() {
        // The latest toast's view is read as a TextView. With no toast yet this throws, and
        // waitUntil turns that into a failure.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
