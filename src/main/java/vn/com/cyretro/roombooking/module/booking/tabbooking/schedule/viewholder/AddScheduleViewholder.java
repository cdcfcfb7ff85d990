/*
 * Holds the add-schedule row. findViewByID attaches a click listener to lnBookSchedule, and
 * binData reads nothing from the item, so every bound item looks the same.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.viewholder;

import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;

public class AddScheduleViewholder extends BaseViewHolder<IBaseItem> {

    public AddScheduleViewholder(View itemView) {
        super(itemView);
    }

    @Override
    public void binData(IBaseItem baseItem, int position) {

    }

    @Override
    public void findViewByID(View view) {
        view.findViewById(R.id.lnBookSchedule).setOnClickListener(view1 ->{

        });
    }
}
