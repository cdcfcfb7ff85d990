package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.model.Participate;

@RunWith(RobolectricTestRunner.class)
public class ParticipantV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** J11: search users, pick two, invite an email (a malformed one refused), back to the booking sheet. */
    @Test
    public void searchPickAndInviteComeBackToTheBookingSheet() {
        MainActivity main = TestApp.signIn();
        TestApp.click(main.tvParticipants);
        AloneFragmentActivity screen = TestApp.follow(main, AloneFragmentActivity.class);
        ParticipantV2Fragment fragment = (ParticipantV2Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.searchView.etKeyword.setText("acme");
        TestApp.waitUntil("the search results", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return fragment.rvParticipate.getAdapter() == fragment.participateDisplayAdapter
                    && fragment.listDisplayParticipate.size() > 0;
        });
        List<String> found = new ArrayList<>();
        for (Participate p : fragment.listDisplayParticipate) {
            found.add(p.getEmail());
        }
        assertTrue(found.toString(), found.contains(TestApp.TWO_COMPANIES) && found.contains(TestApp.TWO_FACTOR));
        tapRow(fragment.rvParticipate, found.indexOf(TestApp.TWO_COMPANIES));
        tapRow(fragment.rvParticipate, found.indexOf(TestApp.TWO_FACTOR));

        TestApp.click(screen.findViewById(R.id.icAdd));
        fragment.edt.setText("guest@@example");
        TestApp.click(fragment.tvDone);
        assertEquals(3, fragment.listJoiner.size());
        fragment.edt.setText("guest@example.com");
        TestApp.click(fragment.tvDone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        TestApp.click(screen.findViewById(R.id.tvConfirm));
        assertTrue(screen.isFinishing());
        List<String> joiners = new ArrayList<>();
        for (Participate p : main.lstJoin) {
            joiners.add(p.getEmail());
        }
        assertEquals("[guest@example.com, " + TestApp.ONE_COMPANY + ", " + TestApp.TWO_COMPANIES + ", " + TestApp.TWO_FACTOR + "]",
                joiners.toString());
        assertEquals("4", main.tvParticipants.getValue());
    }

    public static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TestApp.click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
