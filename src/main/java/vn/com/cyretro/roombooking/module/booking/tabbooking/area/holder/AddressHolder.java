/*
 * Binds a location row: it shows the location name and, when the row container is tapped, passes
 * the bound item to the adapter's click callback.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.adapter.AreaAdapter;

/**
 * Mô tả Holder chọn cơ sở
 */
public class AddressHolder extends BaseViewHolder<IBaseItem> {
    public CustomTextViewReguler tvPlace;
    public AreaAdapter.IClickArea iClickArea;
    public LinearLayout lnPlace;

    /**
     * The context argument is not kept; only the click callback is stored.
     */
    public AddressHolder(View v, Context context, AreaAdapter.IClickArea iClickArea) {
        super(v);
        this.iClickArea = iClickArea;
    }

    /**
     * ánh xạ
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {
        tvPlace = itemView.findViewById(R.id.tvPlace);
        lnPlace = itemView.findViewById(R.id.lnPlace);
    }

    /**
     * đỗ dữ liệu ra màn hình
     *
     * @param t
     */
    @Override
    public void binData(final IBaseItem t, int pos) {
        if(t != null){
            try {
                // Anything other than a LocationItem throws here and is reported by the handler,
                // which leaves the row's earlier text and listener in place.
                LocationItem item = (LocationItem)t;
                tvPlace.setText(item.getLocationName());
                // A new listener is set on each bind and captures t, so a recycled row reports the
                // item it now shows rather than an earlier one.
                lnPlace.setOnClickListener(view -> {
                    try {
                        if(iClickArea != null){
                            iClickArea.clickArea(t);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "AddressHolder binData");
                    }
                });
            } catch (Exception ex){
                MISACommon.handleException(ex, "AddressHolder binData");
            }
        }
    }
}
