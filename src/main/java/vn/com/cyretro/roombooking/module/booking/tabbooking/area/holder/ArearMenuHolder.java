package vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder;

import android.content.Context;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTextView;
import vn.com.cyretro.roombooking.model.AreaTitle;

/**
 * holder line hiển thị chi tiết dòng hiện thị
 */
public class ArearMenuHolder extends BaseViewHolder<IBaseItem> {
    /**
     * view tên khu vực
     */
    public CustomTextView tvArea;
    /**
     * The context argument is not kept.
     */
    public ArearMenuHolder(View v, Context context) {
        super(v);
    }
    /**
     * ánh xạ
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {
        tvArea = itemView.findViewById(R.id.tvArea);
    }
    /**
     * đổ dữ liệu ra màn hình
     *
     * @param t
     */
    @Override
    public void binData(final IBaseItem t, int pos) {
        // A null item leaves the title from the row this holder showed before.
        if (t != null) {
            try {
                // Area rows must hold an AreaTitle; any other item throws and is logged without
                // changing the text.
                AreaTitle area = (AreaTitle) t;
                tvArea.setText(area.getAreaName());
            } catch (Exception ex) {
                MISACommon.handleException(ex, "ArearMenuHolder binData");
            }
        }
    }
}
