/*
 * Signs in, opens the room picker from the booking sheet's room row, and checks the picker's
 * grouped list through rows, which lays the list out and reads it as group|room strings. One test
 * taps a room and checks that the picker finishes and the sheet shows that room and its location.
 * The other test taps the star twice and, after each tap, checks the picker, the booking tab's
 * room list and the server's favourites.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.misa.roombooking.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

/**
 * The full-screen room picker opened from the booking sheet, and favourite rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseRoomV2FragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void aRoomPickedInThePickerGoesBackToTheBookingSheet() {
        MainActivity main = TestApp.signIn();
        TestApp.bookingTab(main);
        ChooseRoomV2Fragment picker = openPicker(main);
        // Orchid is listed under the favourite group with its area added to its name, and the
        // other rooms sit under their areas.
        assertEquals("[Favourite|Orchid - Floor 1, Floor 1|Lotus, Floor 2|Board room]", rows(picker));

        TestApp.click(row(picker, "Board room").findViewById(R.id.lnItem));
        // Picking a room finishes the picker's activity and hands the room to the main screen.
        assertTrue(picker.getActivity().isFinishing());
        assertEquals("Board room", main.mRoom.getName());
        assertEquals("Board room", main.tvRoom.getValue());
        assertEquals("Head office - Floor 2", main.tvRoom.tvtextRightBonus.getText().toString());
    }

    @Test
    public void theStarMovesARoomIntoTheFavouritesAndBack() {
        MainActivity main = TestApp.signIn();
        BookingTabV2Fragment tab = TestApp.bookingTab(main);
        ChooseRoomV2Fragment picker = openPicker(main);

        TestApp.click(row(picker, "Lotus").findViewById(R.id.ivFavorite));
        assertEquals("[Favourite|Lotus - Floor 1, Favourite|Orchid - Floor 1, Floor 2|Board room]", rows(picker));
        // The booking tab's room strip puts the favourites first too.
        assertEquals("[Lotus, Orchid, Board room]", names(tab.lsRooms));
        // The server is polled through waitUntil until its favourites hold room id 1.
        TestApp.waitUntil("the server keeps Lotus as a favourite", () -> favouritesOnServer().contains(1));

        // The favourite row carries its area in its name, so it is found as Lotus - Floor 1.
        TestApp.click(row(picker, "Lotus - Floor 1").findViewById(R.id.ivFavorite));
        assertEquals("[Favourite|Orchid - Floor 1, Floor 1|Lotus, Floor 2|Board room]", rows(picker));
        assertEquals("[Orchid, Lotus, Board room]", names(tab.lsRooms));
        TestApp.waitUntil("the server drops Lotus from the favourites", () -> !favouritesOnServer().contains(1));
    }

    /** Taps the room row of the booking sheet and waits for the picker's rooms. */
    private static ChooseRoomV2Fragment openPicker(MainActivity main) {
        TestApp.click(main.tvRoom);
        // The picker lives in its own activity, which the main screen starts.
        AloneFragmentActivity alone = TestApp.follow(main, AloneFragmentActivity.class);
        ChooseRoomV2Fragment picker = (ChooseRoomV2Fragment) alone.getSupportFragmentManager()
                .findFragmentById(R.id.frameAloneFragment);
        // The wait ends once the expandable list has any child view.
        TestApp.waitUntil("the picker lists the rooms", () -> picker.elvRoom.getChildCount() > 0);
        return picker;
    }

    /** The rows of the room list, each child as "group|room". */
    private static String rows(ChooseRoomV2Fragment picker) {
        // A fixed 1080 by 4000 measure and layout make the list create views for its rows before
        // they are read.
        picker.elvRoom.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        picker.elvRoom.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        String group = null;
        for (int i = 0; i < picker.elvRoom.getChildCount(); i++) {
            View view = picker.elvRoom.getChildAt(i);
            // Child views count from the first visible row, so their flat position is that row
            // plus the index. The packed position then tells a group from a child.
            long position = picker.elvRoom.getExpandableListPosition(picker.elvRoom.getFirstVisiblePosition() + i);
            if (ExpandableListView.getPackedPositionType(position) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                // A group header sets the group name for the children that follow it.
                group = ((TextView) view.findViewById(R.id.tvGroupName)).getText().toString();
            } else {
                rows.add(group + "|" + ((TextView) view.findViewById(R.id.tvChildName)).getText());
            }
        }
        // The favourite group's title is replaced by Favourite, so the expected strings do not
        // depend on the app's text resource.
        return rows.toString().replace(picker.getString(R.string.favorite_room), "Favourite");
    }

    private static View row(ChooseRoomV2Fragment picker, String name) {
        // rows is called here for its layout, so the child views match the current data before the
        // search.
        rows(picker);
        for (int i = 0; i < picker.elvRoom.getChildCount(); i++) {
            TextView text = picker.elvRoom.getChildAt(i).findViewById(R.id.tvChildName);
            // Group rows have no tvChildName, so the null check skips them.
            if (text != null && name.contentEquals(text.getText())) {
                return picker.elvRoom.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed: " + rows(picker));
    }

    private static String names(List<Rooms> rooms) {
        List<String> names = new ArrayList<>();
        for (Rooms room : rooms) {
            names.add(room.getName());
        }
        return names.toString();
    }

    /** The favourite rooms that the server gives for the first location. */
    private static List<Integer> favouritesOnServer() {
        List<Integer> ids = new ArrayList<>();
        // Calls the service for location id 1 and blocks until the first answer arrives.
        for (Rooms room : ServiceRetrofit.newIntance().getBylocation(1).blockingFirst().getData().FavouriteRooms) {
            ids.add(room.getID());
        }
        return ids;
    }
}
