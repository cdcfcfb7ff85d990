package unnamed;

import android.support.v7.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;

/**
 * Drops the cached sticky headers whenever the schedule list changes, so the day headers follow
 * the new items.
 */
public class StickyHeaderDataObserver extends RecyclerView.AdapterDataObserver {
    public final ListScheduleFragment fragment;
    public final StickyRecyclerHeadersDecoration decoration;

    public StickyHeaderDataObserver(ListScheduleFragment fragment, StickyRecyclerHeadersDecoration decoration) {
        this.fragment = fragment;
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        decoration.invalidateHeaders();
    }
}
