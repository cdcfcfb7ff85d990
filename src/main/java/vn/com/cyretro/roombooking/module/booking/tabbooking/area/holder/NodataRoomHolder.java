package vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder;

import android.content.Context;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;

/**
 * holder line hiển thị chi tiết dòng hiện thị
 */
public class NodataRoomHolder extends BaseViewHolder<IBaseItem> {
    /**
     * view hiển thị thông báo không có phòng
     */
    public CustomTextViewReguler tvNodata;
    /**
     * Uses the same nodata_item layout as NodataHolder and differs only by setting its own
     * message.
     */
    public NodataRoomHolder(View v, Context context) {
        super(v);
    }
    /**
     * ánh xạ
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {
        tvNodata = itemView.findViewById(R.id.tvNodata);
    }
    /**
     * đổ dữ liệu ra màn hình
     *
     * @param t
     */
    @Override
    public void binData(final IBaseItem t, int pos) {
        // The item and position are ignored, so the same message is set on every bind, even for a
        // null item.
        try {
                tvNodata.setText("Không có phòng nào?");
        } catch (Exception ex) {
            MISACommon.handleException(ex, "NodataRoomHolder binData");
        }
    }
}
