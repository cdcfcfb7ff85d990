/*
 * Signs in, starts the older booking screen with an explicit intent and waits until its day strip
 * has more than one row. The test then checks that the title reads as text, a comma, a space and a
 * day/month/four-digit-year date. It also checks that the strip lies below the calendar row, holds
 * 14 days, and shows the day numbers of today and tomorrow in its first two rows.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;

/** The older booking screen, opened by its intent: the date title and under it the strip of the coming days. */
@RunWith(RobolectricTestRunner.class)
public class BookingActivityMainContainerTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // The device has been up a while: the tab container drops a child put within a second of boot.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @Test
    public void showsTheDayStripOfTheComingDaysUnderTheDateTitle() {
        MainActivity main = TestApp.signIn();
        BookingActivityMainContainer screen = TestApp.launch(BookingActivityMainContainer.class,
                new Intent(main, BookingActivityMainContainer.class));

        // The null check comes first, so the cast is never reached while the strip is absent.
        TestApp.waitUntil("the day strip is shown", () -> screen.findViewById(R.id.rcvData) != null
                && ((RecyclerView) screen.findViewById(R.id.rcvData)).getChildCount() > 1);
        RecyclerView strip = screen.findViewById(R.id.rcvData);
        TextView title = screen.findViewById(R.id.tvChooseDay);
        assertTrue(title.getText().toString(), title.getText().toString().matches(".+, \\d+/\\d+/\\d{4}"));
        assertTrue(strip.getHeight() > 0 && strip.getTop() >= screen.findViewById(R.id.lnCalendar).getBottom());
        assertEquals(14, strip.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            TextView day = strip.getChildAt(i).findViewById(R.id.tvDay);
            // toString("dd") gives the day of month in two digits, so the 5th reads as 05, as the
            // strip's text must.
            assertEquals(LocalDate.now().plusDays(i).toString("dd"), day.getText().toString());
        }
    }
}
