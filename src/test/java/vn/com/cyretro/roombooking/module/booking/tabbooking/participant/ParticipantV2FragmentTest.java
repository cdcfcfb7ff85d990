/*
 * Tests the participant screen opened from the booking sheet: searching users, picking them,
 * inviting addresses by email, and returning the chosen joiners to the sheet. Search results and
 * some updates appear only after the main looper runs posted work, so the helpers advance its
 * clock with idleFor. tapRow lays out a RecyclerView and taps one row, and other tests use it too.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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

    /** Search users, pick two, invite an email (a malformed one refused), back to the booking sheet. */
    @Test
    public void searchPickAndInviteComeBackToTheBookingSheet() {
        MainActivity main = TestApp.signIn();
        ParticipantV2Fragment fragment = open(main);
        AloneFragmentActivity screen = (AloneFragmentActivity) fragment.getActivity();
        search(fragment, "acme");
        List<String> found = new ArrayList<>();
        for (Participate p : fragment.listDisplayParticipate) {
            found.add(p.getEmail());
        }
        // The found list is the failure message, which shows what the search returned.
        assertTrue(found.toString(), found.contains(TestApp.TWO_COMPANIES) && found.contains(TestApp.TWO_FACTOR));
        // indexOf gives each address's row in the displayed results.
        tapRow(fragment.rvParticipate, found.indexOf(TestApp.TWO_COMPANIES));
        tapRow(fragment.rvParticipate, found.indexOf(TestApp.TWO_FACTOR));

        // icAdd opens the field for inviting an address.
        TestApp.click(screen.findViewById(R.id.icAdd));
        fragment.edt.setText("guest@@example");
        TestApp.click(fragment.tvDone);
        // The malformed address is refused, and listJoiner stays at three: the joiner already
        // listed plus the two picks.
        assertEquals(3, fragment.listJoiner.size());
        fragment.edt.setText("guest@example.com");
        TestApp.click(fragment.tvDone);
        // Advances the looper 400 ms so work posted by the invite runs before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        TestApp.click(screen.findViewById(R.id.tvConfirm));
        assertTrue(screen.isFinishing());
        List<String> joiners = new ArrayList<>();
        for (Participate p : main.lstJoin) {
            joiners.add(p.getEmail());
        }
        // The invited address comes first, then the joiner already listed, then the two picks in
        // the order they were tapped.
        assertEquals("[guest@example.com, " + TestApp.ONE_COMPANY + ", " + TestApp.TWO_COMPANIES + ", " + TestApp.TWO_FACTOR + "]",
                joiners.toString());
        // The sheet's participants field shows the count of four.
        assertEquals("4", main.tvParticipants.getValue());
    }

    /**
     * The last selected joiner cannot be let go; a search result that is already a joiner comes
     * selected and an empty keyword shows the joiners again; only selected joiners go back to the
     * sheet; an invited address is offered the next time.
     */
    @Test
    public void joinerRulesAndEarlierInvites() {
        MainActivity main = TestApp.signIn();
        ParticipantV2Fragment fragment = open(main);
        // Tapping the only selected joiner leaves it selected.
        tapRow(fragment.rvParticipate, 0);
        assertTrue(fragment.listJoiner.get(0).isSelected());

        search(fragment, "Nguyen");
        // A search for Nguyen finds one user who is already a joiner, and that result comes
        // selected.
        assertEquals(1, fragment.listDisplayParticipate.size());
        assertTrue(fragment.listDisplayParticipate.get(0).isSelected());
        fragment.searchView.etKeyword.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the empty keyword and a second of looper time, the list shows the joiners' adapter
        // again.
        assertSame(fragment.participateSelectedAdapter, fragment.rvParticipate.getAdapter());

        TestApp.click(fragment.getActivity().findViewById(R.id.icAdd));
        fragment.edt.setText("visitor@example.com");
        TestApp.click(fragment.tvDone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The new invite is row 0, and tapping it deselects it because another joiner is still
        // selected.
        tapRow(fragment.rvParticipate, 0);
        assertFalse(fragment.listJoiner.get(0).isSelected());
        TestApp.click(fragment.getActivity().findViewById(R.id.tvConfirm));
        // Only the selected joiner reaches the sheet, which leaves the visitor out.
        assertEquals(1, main.lstJoin.size());
        assertEquals(TestApp.ONE_COMPANY, main.lstJoin.get(0).getEmail());

        ParticipantV2Fragment again = open(main);
        TestApp.click(again.getActivity().findViewById(R.id.icAdd));
        // The earlier invite is offered in rcvInvited, and tapping it fills the email field.
        tapRow(again.rcvInvited, 0);
        assertEquals("visitor@example.com", again.edt.getText().toString());
    }

    /** An address with a dot in its name and a hyphen in its domain is invited like any other. */
    @Test
    public void anAddressWithADotAndAHyphenIsInvited() {
        ParticipantV2Fragment fragment = open(TestApp.signIn());
        TestApp.click(fragment.getActivity().findViewById(R.id.icAdd));
        fragment.edt.setText("an.le@acme-group.test");
        TestApp.click(fragment.tvDone);
        // The invited address becomes the first joiner.
        assertEquals("an.le@acme-group.test", fragment.listJoiner.get(0).getEmail());
    }

    private static ParticipantV2Fragment open(MainActivity main) {
        // Tapping the participants field on the booking sheet starts the participant screen in an
        // AloneFragmentActivity.
        TestApp.click(main.tvParticipants);
        AloneFragmentActivity screen = TestApp.follow(main, AloneFragmentActivity.class);
        return (ParticipantV2Fragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment);
    }

    private static void search(ParticipantV2Fragment fragment, String keyword) {
        // Idling a second first lets earlier posted work finish before the keyword is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.searchView.etKeyword.setText(keyword);
        TestApp.waitUntil("the search results", () -> {
            // Each poll advances 100 ms so the search can run; the wait ends when the results
            // adapter is attached and holds at least one user.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return fragment.rvParticipate.getAdapter() == fragment.participateDisplayAdapter
                    && fragment.listDisplayParticipate.size() > 0;
        });
    }

    public static void tapRow(RecyclerView list, int position) {
        // Without measure and layout the RecyclerView binds no rows; 1080 by 4000 px gives the
        // rows room to get holders before the tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TestApp.click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
