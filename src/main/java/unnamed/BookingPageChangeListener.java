/*
 * Reacts to page changes in the booking fragment's pager. When a page is selected, it looks up the
 * area and room for that position, tells the tab layout fragment to switch room, and sets the
 * title to the area name. It then has the selected page reload for the fragment's calendarSelect
 * value. It reads and drives the fragment's fields directly, so those fields must be set before
 * paging starts. Scroll events are only logged.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.TabLayoutBookFragment;

public class BookingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BookingFragment fragment;

    public BookingPageChangeListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        Log.e("position", "" + i);
    }

    @Override
    public void onPageSelected(int i) {
        //dang o toa nha nao thi hien chi ten toa nha do
        try {
            // The room list is only used to check that the chosen area has rooms; a null or empty
            // list skips the room change but not the title update.
            List<Rooms> listRoom = fragment.chooseAreas.getRooms();
            Areas areas = fragment.getAreaNameByPosition(i);
            Rooms room = fragment.getRoomByPosition(i);
            if (areas != null && room != null) {
                if (fragment.tabLayoutBookFragment != null && listRoom != null && listRoom.size() > 0) {
                    fragment.tabLayoutBookFragment.setChangeRoomEvent(room, areas.getAreaID());
                }
                if (!MISACommon.isNullOrEmpty(areas.getAreaName()))
                    fragment.tvTitle.setText(areas.getAreaName());
            }

            Fragment fragmentTmp = fragment.pageAdapter.getItem(i);
            if (fragmentTmp instanceof TabLayoutBookFragment) {
                ((TabLayoutBookFragment) fragmentTmp).reloadData(fragment.calendarSelect);
            }
        } catch (Exception ex) {
            // Any failure here, such as a null field on the fragment, goes to the common handler
            // instead of escaping the pager callback.
            MISACommon.handleException(ex, "BookingFragment onPageSelected");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.e("state", "" + i);
    }
}
