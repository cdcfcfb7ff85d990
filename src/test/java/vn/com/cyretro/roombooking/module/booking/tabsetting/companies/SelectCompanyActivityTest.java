/*
 * Robolectric tests switch the working company from the settings tab. openCompanies reuses
 * SettingFragmentTest.openSettings and taps the company row. It then follows to
 * SelectCompanyActivity and checks that both companies are listed, Acme first. Taps on rows move
 * the check mark, and the continue button either restarts the main screen for another company or
 * only closes the list. After a switch, the test checks the restarted screen for the new company's
 * location, rooms, device registration and settings name.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabsetting.SettingFragmentTest;

/**
 * Switching the working company from the settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCompanyActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // See SettingFragmentTest: the settings tab needs the clock of a device that has been up a while.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @Test
    public void switchingCompanySignsInToTheOtherCompanyAndRestartsTheMainScreen() {
        MainActivity main = TestApp.signInFirstOfTwoCompanies();
        SelectCompanyActivity companies = openCompanies(main);
        // On opening, the current company, the first one, carries the check mark.
        assertEquals(View.VISIBLE, row(companies, 0).findViewById(R.id.ivCheck).getVisibility());

        TestApp.click(row(companies, 1));
        assertEquals(View.VISIBLE, row(companies, 1).findViewById(R.id.ivCheck).getVisibility());
        // Only one row is checked at a time: choosing the second row hides the first row's mark.
        assertEquals(View.INVISIBLE, row(companies, 0).findViewById(R.id.ivCheck).getVisibility());
        TestApp.click(companies.findViewById(R.id.btnContinue));

        MainActivity restarted = TestApp.follow(companies, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK keeps no screen of the old company underneath the restarted
        // one.
        assertTrue((restarted.getIntent().getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The booking tab starts from the new company's first location, not the old company's.
        BookingTabV2Fragment tab = TestApp.bookingTab(restarted);
        assertEquals("Globex tower", tab.currentLocation.getLocationName());
        // The names are compared as a list, so the rooms also have to come in this order.
        assertEquals(Arrays.asList("Summit", "Harbour"), roomNames(tab.lsRooms));
        TestApp.waitUntil("the device is registered", () -> MISACache.getInstance().isRegisteredDevice());
        // True means the server had the device registered under the new company's session.
        assertTrue("the device is not registered for the new company", TestApp.unregisterDevice());
        assertEquals("Globex Services", SettingFragmentTest.openSettings(restarted).tvName.getText().toString());
    }

    @Test
    public void continuingWithTheCurrentCompanyOnlyClosesTheScreen() {
        MainActivity main = TestApp.signInFirstOfTwoCompanies();
        SelectCompanyActivity companies = openCompanies(main);

        TestApp.click(companies.findViewById(R.id.btnContinue));

        // With the current company still chosen, the screen finishes without starting anything,
        // and the cached company name stays Acme.
        assertTrue(companies.isFinishing());
        assertNull(shadowOf(companies).getNextStartedActivity());
        assertEquals("Acme Trading Company", MISACache.getInstance().getString(MISAConstant.COMPANY_NAME));
    }

    private static SelectCompanyActivity openCompanies(MainActivity main) {
        SettingFragmentTest.openSettings(main);
        TestApp.click(main.findViewById(R.id.lnChooseCompany));
        SelectCompanyActivity companies = TestApp.follow(main, SelectCompanyActivity.class);
        assertEquals("Acme Trading Company", companyName(companies, 0));
        assertEquals("Globex Services", companyName(companies, 1));
        return companies;
    }

    private static View row(SelectCompanyActivity companies, int position) {
        RecyclerView list = companies.findViewById(R.id.rcvData);
        // Returns null when the row at that position is not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String companyName(SelectCompanyActivity companies, int position) {
        return ((TextView) row(companies, position).findViewById(R.id.tvCompanyName)).getText().toString();
    }

    /**
     * Names are collected in list order, so a comparison with them checks order as well as
     * content.
     */
    private static List<String> roomNames(List<Rooms> rooms) {
        List<String> names = new ArrayList<>();
        for (Rooms room : rooms) {
            names.add(room.Name);
        }
        return names;
    }
}
