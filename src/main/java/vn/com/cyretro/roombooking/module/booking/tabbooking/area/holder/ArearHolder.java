/*
 * Binds one room row: it shows the room's name, shows or hides the separator line and the check
 * mark from the room's flags, and forwards taps on the row to the adapter's click callback with
 * the bound item.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.adapter.AreaAdapter;

/**
 * holder line hiển thị chi tiết dòng hiện thị
 */
public class ArearHolder extends BaseViewHolder<IBaseItem> {
    /**
     * view chứa holder
     */
    public LinearLayout lnParent;
    /**
     * view tên menu
     */
    public TextView tvTitle;
    /**
     * view hiển thị khi được chọn
     */
    public ImageView imgCheck;
    /**
     * view ẩn hiện đường line
     */
    public View lnSeparator;
    /**
     * context sử dụng gọi tới activity mẹ
     */
    public Context context;
    /**
     * May be null when the adapter was built without a callback. The tap handler checks for this
     * before calling it.
     */
    public AreaAdapter.IClickArea iClickArea;

    public ArearHolder(View v, Context context, AreaAdapter.IClickArea iClickArea) {
        super(v);
        this.context = context;
        this.iClickArea = iClickArea;
    }

    /**
     * ánh xạ
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {
        tvTitle = itemView.findViewById(R.id.tvTitle);
        imgCheck = itemView.findViewById(R.id.imgCheck);
        lnParent = itemView.findViewById(R.id.lnParent);
        lnSeparator = itemView.findViewById(R.id.lnSeparator);
    }

    /**
     * đổ dữ liệu ra màn hình
     *
     * @param t
     */
    @Override
    public void binData(final IBaseItem t, int pos) {
        if (t != null) {
            try {
                Rooms area = (Rooms) t;
                // Both branches set visibility explicitly because rows are recycled. Without this,
                // a view last bound to a room with a hidden line would keep the line hidden for
                // the next room.
                if (area.isHideLine())
                    lnSeparator.setVisibility(View.GONE);
                else
                    lnSeparator.setVisibility(View.VISIBLE);
                tvTitle.setText(area.getName());
                // Example: a row first bound to a checked room and then reused for an unchecked
                // one goes from VISIBLE to GONE here, so only checked rooms show the mark.
                if (area.isChecked())
                    imgCheck.setVisibility(View.VISIBLE);
                else imgCheck.setVisibility(View.GONE);
                // The lambda captures t, so each bind reports the room the row currently shows.
                lnParent.setOnClickListener(view -> {
                    try {
                        if(iClickArea != null){
                            iClickArea.clickArea(t);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "ArearHolder binData");
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, "ArearHolder binData");
            }
        }
    }
}
