/*
 * Binds one location row: it shows the location name, styles the row as checked or unchecked, and
 * forwards taps on the row to the click interface passed in by the adapter. binData works on the
 * views looked up in findViewByID.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;

public class LocationViewHolder extends BaseViewHolder<LocationItem> {

    public LinearLayout lnItem;
    public AppCompatTextView tvRoomName;
    public LocationAdapter.IClickArea iClick;
    public Context context;

    public LocationViewHolder(View itemView, Context context, LocationAdapter.IClickArea iClick) {
        super(itemView);
        this.context = context;
        this.iClick = iClick;
    }

    @Override
    public void findViewByID(View view) {
        lnItem = (LinearLayout) view.findViewById(R.id.lnItem);
        tvRoomName = (AppCompatTextView) view.findViewById(R.id.tvRoomName);
    }

    @Override
    public void binData(LocationItem item, int position) {
        if (item != null) {
            try {
                tvRoomName.setText(item.getLocationName());
                // Both branches set the text color and the background, so a recycled holder does
                // not keep the previous item's checked style.
                if (item.isChecked()) {
                    tvRoomName.setTextColor(ContextCompat.getColor(context, R.color.text_room_location));
                    lnItem.setBackgroundResource(R.drawable.bg_blue_light_border_radius_meidum);
                } else {
                    tvRoomName.setTextColor(ContextCompat.getColor(context,R.color.textGray));
                    lnItem.setBackgroundResource(R.drawable.bg_null_gray_border_radius_medium_selector);
                }
                // The listener is replaced on each bind so it reports the item currently shown;
                // with a null interface, taps do nothing.
                lnItem.setOnClickListener(v -> {
                    if (iClick != null) {
                        iClick.onClick(item);
                    }
                });
            } catch (Exception e) {
                // A binding error is reported through handleException instead of being thrown to
                // the RecyclerView.
                MISACommon.handleException(e, "ArearHolder binData");
            }
        }


    }

}
