package vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder;

import android.content.Context;
import android.view.View;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;

/**
 * Empty-state row: nothing is looked up or bound, so the nodata_item layout shows as inflated and
 * the item may be null.
 */
public class NodataHolder extends BaseViewHolder<IBaseItem> {

    public NodataHolder(View v, Context context) {
        super(v);
    }

    /**
     * ánh xạ
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {

    }

    /**
     * đổ dữ liệu ra màn hình
     *
     * @param t
     */
    @Override
    public void binData(final IBaseItem t, int pos) {

    }
}
