/*
 * Back-button click handler for the schedule list: the Butter Knife debouncing base class calls
 * doClick, which ignores the clicked view and calls the fragment's onBackCalendar.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment$$ViewBinder;

public class ListScheduleBackListener extends DebouncingOnClickListener {
    public final ListScheduleFragment$$ViewBinder binder;
    /**
     * Target fragment handed over by the view binder at construction; doClick acts only on it.
     */
    public final ListScheduleFragment fragment;

    public ListScheduleBackListener(ListScheduleFragment$$ViewBinder listScheduleFragment$$ViewBinder, ListScheduleFragment target) {
        binder = listScheduleFragment$$ViewBinder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onBackCalendar();
    }
}
