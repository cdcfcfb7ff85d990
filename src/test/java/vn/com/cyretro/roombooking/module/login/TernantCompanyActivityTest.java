/*
 * A user with two companies signs in with TestApp.typeLogin, lands on TernantCompanyActivity,
 * picks the second row and continues to the main screen. The test then checks that the cached
 * tenant id and company name, the hour format and the rights all belong to the chosen company.
 */
package vn.com.cyretro.roombooking.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

/** A user of several companies chooses one after signing in. */
@RunWith(RobolectricTestRunner.class)
public class TernantCompanyActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void choosingTheSecondCompanyOpensTheMainScreenForThatCompany() {
        TernantCompanyActivity companies = TestApp.follow(
                TestApp.typeLogin(TestApp.TWO_COMPANIES, TestApp.PASSWORD), TernantCompanyActivity.class);
        RecyclerView list = companies.findViewById(R.id.rcvData);
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives the laid-out holder of the second company.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Globex Services", ((TextView) second.findViewById(R.id.tvCompanyName)).getText().toString());

        TestApp.click(second);
        TestApp.click(companies.findViewById(R.id.btnContinue));
        TestApp.follow(companies, MainActivity.class);

        // The cached tenant id is the second company's, not the first's.
        assertEquals("7c1e2a40-0002-4000-8000-000000000002", MISACache.getInstance().getString(MISAConstant.TENANT_ID));
        assertEquals("Globex Services", MISACache.getInstance().getString(MISAConstant.COMPANY_NAME));
        // The settings and rights come from the session of the chosen company.
        assertEquals("hh:mm a", MISACommon.getHourFormat());
        // The Delete right is given to this user for Globex.
        assertTrue(MISACommon.hasPermissionBookingRoom("Delete"));
    }
}
