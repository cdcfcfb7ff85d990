/*
 * Drives the booking detail screen end to end under Robolectric. Each test books through the
 * service, opens that booking from My schedule, acts through the detail's More menu, and then
 * checks both the server's bookings and the schedule list. openDetail and listFrom share showList,
 * which selects My booking, picks a day in the schedule's calendar and waits for the list to
 * reload. The helpers more, edit, form and save chain the menu, the series-choice popup and the
 * edit form, and every test first calls TestApp.reset.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.day;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.minute;
import static vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest.at;
import static vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2FragmentTest.bookingsOnServer;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragmentTest;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.AddEditBookingV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragmentTest;
import vn.com.cyretro.roombooking.module.booking.tabsetting.dialog.DialogLogout;

@RunWith(RobolectricTestRunner.class)
public class BookingDetailV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** The detail shows a booking of a series; editing this occurrence changes it alone. */
    @Test
    public void detailShowsTheBookingAndEditsOneOccurrence() {
        MainActivity main = TestApp.signIn();
        // Books room 2 from 70 days ahead, 10:00 to 11:00, with repeat type 2 until day 77; the
        // asserts below expect occurrences on days 70 and 77.
        assertTrue(ListScheduleFragmentTest.book("Planning J14a", 70, 10, 2, 2, 77));
        BookingDetailV2Fragment detail = openDetail(main, 70, "Planning J14a");
        // The booking was sent with the room name "Room 2", yet the detail is expected to show
        // "Orchid", so the detail does not echo the name that book() sent.
        assertEquals("Orchid", detail.tvRoomName.getText().toString());
        assertEquals("10:00", detail.tvStartTime.getText().toString());
        assertEquals("11:00", detail.tvEndTime.getText().toString());
        assertTrue(detail.tvOwner.getText().toString().contains("Nguyen Van An"));
        // The repeat line shows for a booking in a series; the one-off test expects it GONE.
        assertEquals(View.VISIBLE, detail.tvRepeat.getVisibility());

        // Choice 0 in the series popup edits only this occurrence.
        AddEditBookingV2Fragment form = edit(detail, 0);
        form.etContentBooking.setText("Planning moved J14a");
        TestApp.click(form.tvStartTime);
        // After tvStartTime is tapped, the time picker is the form's first child fragment.
        CalendarDialogFragment start = (CalendarDialogFragment) form.getChildFragmentManager().getFragments().get(0);
        // Only the time moves, to 14:00; the day stays day 70.
        CalendarDialogFragmentTest.pickTime(start, 14, 0);
        TestApp.click(start.tvSave);
        save(form);
        // The detail refreshes after the form closes, so the test polls instead of reading the
        // title at once.
        TestApp.waitUntil("the detail shows the edit", () -> "Planning moved J14a".equals(detail.tvEventName.getText().toString()));
        assertEquals("14:00", detail.tvStartTime.getText().toString());

        // Trace: the edited occurrence becomes a single 14:00 booking on day 70 under the new
        // title, and the first booking still under the old title starts on day 77 at 10:00, so the
        // rest of the series keeps its time.
        assertEquals(1, bookingsOnServer(day(70), "Planning moved J14a").size());
        assertEquals(minute(at(day(70), 14, 0)), minute(bookingsOnServer(day(70), "Planning moved J14a").get(0).getStartDate()));
        assertEquals(minute(at(day(77), 10, 0)), minute(bookingsOnServer(day(70), "Planning J14a").get(0).getStartDate()));
        // Finishing the detail returns to the main screen, where the schedule list is read.
        detail.getActivity().finish();
        // A list from day 69 shows day 70's moved booking before day 77's untouched one.
        assertEquals("[Planning moved J14a, Planning J14a]", listFrom(main, 69, "J14a").toString());
    }

    /** Editing the whole series renames every occurrence; duplicating books a copy at another time. */
    @Test
    public void editsTheWholeSeriesAndDuplicates() {
        MainActivity main = TestApp.signIn();
        assertTrue(ListScheduleFragmentTest.book("Sync J14b", 72, 9, 2, 2, 79));
        BookingDetailV2Fragment detail = openDetail(main, 72, "Sync J14b");

        // Choice 1 edits the whole series, and the form records MASTER as its edit type.
        AddEditBookingV2Fragment series = edit(detail, 1);
        assertEquals(CommonEnum.TypeDeleteBookingRoom.MASTER, series.typeEdit);
        series.etContentBooking.setText("Sync renamed J14b");
        save(series);
        // Both occurrences, on days 72 and 79, now carry the new title, and none keeps the old
        // one.
        assertEquals(2, bookingsOnServer(day(72), "Sync renamed J14b").size());
        assertEquals(0, bookingsOnServer(day(72), "Sync J14b").size());
        TestApp.waitUntil("the detail shows the edit", () -> "Sync renamed J14b".equals(detail.tvEventName.getText().toString()));

        // Duplicate opens the same form, pre-filled from the booking as the next assert checks.
        more(detail, R.id.lnDuplicate);
        AddEditBookingV2Fragment copy = form(detail);
        assertEquals("Sync renamed J14b", copy.etContentBooking.getText().toString());
        copy.etContentBooking.setText("Sync copy J14b");
        TestApp.click(copy.tvStartTime);
        CalendarDialogFragment start = (CalendarDialogFragment) copy.getChildFragmentManager().getFragments().get(0);
        // Only the day changes, to 73, so the copy keeps the series' 9:00 start, as checked below.
        CalendarDialogFragmentTest.pickDay(start, day(73));
        TestApp.click(start.tvSave);
        save(copy);
        List<EventResposon> copies = bookingsOnServer(day(72), "Sync copy J14b");
        assertEquals(minute(at(day(73), 9, 0)), minute(copies.get(0).getStartDate()));
        // Duplicating leaves the series' two occurrences in place.
        assertEquals(2, bookingsOnServer(day(72), "Sync renamed J14b").size());
        detail.getActivity().finish();
        // From day 71 the list goes by date: the renamed booking on 72, the copy on 73, the
        // renamed one on 79.
        assertEquals("[Sync renamed J14b, Sync copy J14b, Sync renamed J14b]", listFrom(main, 71, "J14b").toString());
    }

    /** Deleting this occurrence leaves the rest of the series; deleting the series removes it all. */
    @Test
    public void deletesOneOccurrenceThenTheSeries() {
        MainActivity main = TestApp.signIn();
        // A series from day 74 at 9:00 until day 88; the asserts imply three occurrences, on days
        // 74, 81 and 88.
        assertTrue(ListScheduleFragmentTest.book("Cleanup J14c", 74, 9, 2, 2, 88));
        BookingDetailV2Fragment detail = openDetail(main, 74, "Cleanup J14c");
        // btnDeleteDetail deletes only this occurrence, which leaves two, the first on day 81.
        delete(detail, R.id.btnDeleteDetail);
        assertEquals(2, bookingsOnServer(day(74), "Cleanup J14c").size());
        assertEquals(minute(at(day(81), 9, 0)), minute(bookingsOnServer(day(74), "Cleanup J14c").get(0).getStartDate()));
        assertEquals("[Cleanup J14c, Cleanup J14c]", listFrom(main, 74, "J14c").toString());

        // Reopens the detail through the remaining occurrence on day 81 to delete the rest.
        detail = openDetail(main, 81, "Cleanup J14c");
        // btnDeleteMaster removes the whole series, so nothing is left from day 74 and a list from
        // day 73 is empty.
        delete(detail, R.id.btnDeleteMaster);
        assertEquals(0, bookingsOnServer(day(74), "Cleanup J14c").size());
        assertEquals("[]", listFrom(main, 73, "J14c").toString());
    }

    /**
     * A single booking is edited and deleted without the series choice (the edit is saved as a
     * whole, the delete goes by its series) and is put in the device calendar as a reminder; a booking that the server does not know shows the
     * service error.
     */
    @Test
    public void singleBookingSkipsTheSeriesChoiceAndAnUnknownOneShowsTheError() {
        MainActivity main = TestApp.signIn();
        // The five-argument book sends no repeat, and a null participant sends no participant.
        assertTrue(ListScheduleFragmentTest.book("One-off J14e", 84, 9, 2, null));
        BookingDetailV2Fragment detail = openDetail(main, 84, "One-off J14e");
        assertEquals(View.GONE, detail.tvRepeat.getVisibility());
        // For a booking outside a series, Edit opens the form at once with no choice popup, so
        // form() is used here instead of edit().
        more(detail, R.id.lnEdit);
        AddEditBookingV2Fragment form = form(detail);
        form.etContentBooking.setText("One-off renamed J14e");
        save(form);
        assertEquals(1, bookingsOnServer(day(84), "One-off renamed J14e").size());
        TestApp.waitUntil("the detail shows the edit", () -> "One-off renamed J14e".equals(detail.tvEventName.getText().toString()));

        // The permission is granted before the reminder item is tapped; the insert intent is then
        // read from the activity's started activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        more(detail, R.id.lnAddReminder);
        Intent reminder = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, reminder.getAction());
        assertEquals("One-off renamed J14e", reminder.getStringExtra(CalendarContract.Events.TITLE));

        // Delete on a single booking goes straight to the confirmation, with no sheet of choices
        // as in delete().
        more(detail, R.id.lnDelete);
        // The confirmation is the last fragment in the detail's fragment manager.
        DialogLogout confirm = (DialogLogout) detail.getFragmentManager().getFragments().get(detail.getFragmentManager().getFragments().size() - 1);
        TestApp.click(confirm.tvAccept);
        TestApp.waitUntil("the detail closes", () -> detail.getActivity().isFinishing());
        assertEquals(0, bookingsOnServer(day(84), "One-off renamed J14e").size());

        // newBundle carries only this id, and the test expects the load to fail with the
        // service_error toast.
        EventResposon gone = new EventResposon();
        gone.setId(999999);
        AloneFragmentActivity.with(main).parameters(BookingDetailV2Fragment.newBundle(gone)).start(BookingDetailV2Fragment.class);
        TestApp.follow(main, AloneFragmentActivity.class);
        // The toast's view is read as a TextView so its text can be compared with the string
        // resource.
        TestApp.waitUntil("the error", () -> ShadowToast.getLatestToast() != null
                && main.getString(R.string.service_error).equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()));
    }

    /** More, Delete, the choice of the sheet, then yes: the detail closes. */
    public static void delete(BookingDetailV2Fragment detail, int choice) {
        more(detail, R.id.lnDelete);
        // The sheet is the latest dialog, and choice is the id of its row: btnDeleteDetail for
        // this occurrence, btnDeleteMaster for the series.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(choice));
        // The yes/no confirmation is the last fragment added to the detail's fragment manager.
        DialogLogout confirm = (DialogLogout) detail.getFragmentManager().getFragments().get(detail.getFragmentManager().getFragments().size() - 1);
        TestApp.click(confirm.tvAccept);
        // The detail finishing its activity is the sign that the delete went through.
        TestApp.waitUntil("the detail closes", () -> detail.getActivity().isFinishing());
    }

    /** Opens my schedule from that day in its calendar and taps the booking with that title. */
    public static BookingDetailV2Fragment openDetail(MainActivity main, int daysFromToday, String title) {
        // showList has already waited until this title is listed, so the loop below finds its
        // position.
        ListScheduleFragment schedule = showList(main, daysFromToday, title);
        int position = -1;
        for (int i = 0; i < schedule.adapter.items.size(); i++) {
            if (title.equals(schedule.adapter.items.get(i).getText())) {
                position = i;
                break;
            }
        }
        // Without measure and layout the RecyclerView binds no rows; 1080 by 4000 px leaves room
        // for the row holders to exist.
        schedule.rcvData.measure(0, 0);
        schedule.rcvData.layout(0, 0, 1080, 4000);
        // The tap goes to rlItem inside the row, not to the row view itself.
        TestApp.click(schedule.rcvData.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlItem));
        BookingDetailV2Fragment detail = followDetail(main);
        // Confirms that the detail opened on the booking that was tapped.
        assertEquals(title, detail.tvEventName.getText().toString());
        return detail;
    }

    /** Follows the main screen to the booking detail that it opens, once the booking is loaded. */
    public static BookingDetailV2Fragment followDetail(MainActivity main) {
        // TestApp.follow moves to the AloneFragmentActivity that the main screen started; the
        // detail sits in its frameAloneFragment.
        AloneFragmentActivity screen = TestApp.follow(main, AloneFragmentActivity.class);
        BookingDetailV2Fragment detail = (BookingDetailV2Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment);
        // event is set only once the booking has loaded, and views read before that would not show
        // it.
        TestApp.waitUntil("the detail", () -> detail.event != null);
        return detail;
    }

    /** The titles that my schedule lists from that day on, of the bookings whose title ends with the tag. */
    public static List<String> listFrom(MainActivity main, int daysFromToday, String tag) {
        // With a null title, showList waits for the schedule's dialog to close rather than for a
        // title.
        ListScheduleFragment schedule = showList(main, daysFromToday, null);
        List<String> titles = new ArrayList<>();
        for (EventResposon event : schedule.adapter.items) {
            // Bookings with no title are skipped, and the tag suffix keeps only this test's
            // bookings among any others on the server.
            if (event.getText() != null && event.getText().endsWith(tag)) {
                titles.add(event.getText());
            }
        }
        return titles;
    }

    private static ListScheduleFragment showList(MainActivity main, int daysFromToday, String title) {
        // Once the rooms are loaded the schedule reloads from today 200 ms later; a pick made before
        // that reload would be replaced by it.
        TestApp.bookingTab(main);
        try {
            // At 300 ms the sleep runs 100 ms past the 200 ms reload delay.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        TestApp.click(main.findViewById(R.id.tabMyBooking));
        ListScheduleFragment schedule = ListScheduleFragmentTest.scheduleOf(main);
        // Clears any earlier pick, so the tap below makes a fresh selection of the day.
        schedule.calendarPickerView.clearSelection();
        TestApp.click(schedule.imgCalendarView);
        Calendar day = day(daysFromToday);
        CalendarDialogFragmentTest.showMonth(schedule.calendarPickerView, day);
        // Emptying the items makes the wait below see only rows loaded for the new day, not rows
        // left from before.
        schedule.adapter.items.clear();
        TestApp.click(CalendarDialogFragmentTest.findDay(schedule.calendarPickerView, CalendarDay.from(day)));
        TestApp.waitUntil("the list from that day", () -> {
            if (title == null) {
                // For a plain listing the wait ends once the schedule's dialog is no longer
                // showing.
                return !schedule.mDialog.isShowing();
            }
            for (EventResposon event : schedule.adapter.items) {
                if (title.equals(event.getText())) {
                    return true;
                }
            }
            return false;
        });
        return schedule;
    }

    /** More, then Edit, then the choice at that position for a series (0 this occurrence, 1 the series). */
    public static AddEditBookingV2Fragment edit(BookingDetailV2Fragment detail, int choice) {
        more(detail, R.id.lnEdit);
        // On a booking in a series, Edit shows a popup list of choices, which is the latest popup
        // window.
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The popup's content is either the ListView itself or a group whose first child is that
        // list.
        ListView rows = list instanceof ListView ? (ListView) list : (ListView) ((ViewGroup) list).getChildAt(0);
        // The click goes to lnParent inside the chosen row; the list was laid out 1000 by 1000 so
        // that its rows exist.
        TestApp.click(rows.getChildAt(choice).findViewById(R.id.lnParent));
        // The form is added after the click, so the test polls for it.
        TestApp.waitUntil("the form", () -> form(detail) != null);
        return form(detail);
    }

    public static void more(BookingDetailV2Fragment detail, int item) {
        TestApp.click(detail.ivMore);
        // The latest popup window is the menu that the ivMore tap just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.click(menu.getContentView().findViewById(item));
    }

    public static AddEditBookingV2Fragment form(BookingDetailV2Fragment detail) {
        // Only an added form counts, so this returns null once the form is removed; edit waits on
        // that result.
        for (android.support.v4.app.Fragment fragment : detail.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AddEditBookingV2Fragment && fragment.isAdded()) {
                return (AddEditBookingV2Fragment) fragment;
            }
        }
        return null;
    }

    public static void save(AddEditBookingV2Fragment form) {
        // tvAddRoom in the form's dialog saves it, and the wait ends when the form is no longer
        // added.
        TestApp.click(form.getDialog().findViewById(R.id.tvAddRoom));
        TestApp.waitUntil("the form is saved", () -> !form.isAdded());
    }
}
