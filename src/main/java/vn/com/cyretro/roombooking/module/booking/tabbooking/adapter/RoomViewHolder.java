/*
 * Binds one room: it shows the name, styles the cell as checked or unchecked, shows a favorite
 * icon when the room is flagged, and reports taps to the IClickArea that RoomAdapter passes in.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Rooms;

public class RoomViewHolder extends BaseViewHolder<Rooms> {
    public AppCompatImageView ivFavorite;
    public AppCompatTextView tvRoomName;
    public LinearLayout lnItem;
    public RoomAdapter.IClickArea iClickArea;
    public Context context;

    public RoomViewHolder(View itemView, Context context, RoomAdapter.IClickArea iClickArea) {
        super(itemView);
        this.context = context;
        this.iClickArea = iClickArea;
    }

    @Override
    public void findViewByID(View v) {
        lnItem = v.findViewById(R.id.lnItem);
        tvRoomName = v.findViewById(R.id.tvRoomName);
        ivFavorite = v.findViewById(R.id.ivFavorite);
    }

    @Override
    public void binData(Rooms rooms, int position) {
        // A null room leaves the holder showing whatever it was last bound to.
        if (rooms != null) {
            try {
                tvRoomName.setText(rooms.getName());
                // Both branches set the text color and the background, so a recycled holder never
                // keeps the other state's style.
                if (rooms.isChecked()) {
                    tvRoomName.setTextColor(ContextCompat.getColor(context, R.color.text_room_location));
                    lnItem.setBackgroundResource(R.drawable.bg_blue_light_border_radius_meidum);
                } else {
                    tvRoomName.setTextColor(ContextCompat.getColor(context, R.color.textGray));
                    lnItem.setBackgroundResource(R.drawable.bg_null_gray_border_radius_medium_selector);
                }
                if(rooms.isFavorite){
                    ivFavorite.setVisibility(View.VISIBLE);
                }else {
                    // GONE, unlike INVISIBLE, also removes the space the icon took up.
                    ivFavorite.setVisibility(View.GONE);
                }
                // Set again on each bind, so the lambda captures the room shown now. With a null
                // callback, taps do nothing.
                lnItem.setOnClickListener(view -> {
                    if (iClickArea != null)
                        iClickArea.clickArea(rooms);
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, "ArearHolder binData");
            }
        }
    }
}
