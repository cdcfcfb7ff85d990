/*
 * Wraps a schedule row view. The constructor hands the view to BaseViewHolder, while binData and
 * findViewByID change nothing on it.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.viewholder;

import android.view.View;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;

public class ScheduleViewholder extends BaseViewHolder<IBaseItem> {
    public ScheduleViewholder(View itemView) {
        super(itemView);

    }

    @Override
    public void binData(IBaseItem baseItem, int position) {

    }

    @Override
    public void findViewByID(View view) {

    }
}
