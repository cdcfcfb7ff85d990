/*
 * Calls ListScheduleFragment.toToday on each debounced click; further taps are dropped until the
 * base class's posted re-enable runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment$$ViewBinder;

/**
 * Debounced click of tvToday: the schedule's calendar goes to today.
 */
public class TodayClickListener extends DebouncingOnClickListener {
    public final ListScheduleFragment$$ViewBinder binder;
    public final ListScheduleFragment fragment;

    public TodayClickListener(ListScheduleFragment$$ViewBinder binder, ListScheduleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed: toToday does the same thing whichever bound view was tapped.
        fragment.toToday();
    }
}
