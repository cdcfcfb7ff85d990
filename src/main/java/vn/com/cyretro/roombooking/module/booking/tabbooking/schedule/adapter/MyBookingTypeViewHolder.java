/*
 * Displays one booking filter option as a selectable row. findViewByID caches the row container
 * and its title text, and binData fills them from the model each time the row is bound. A checked
 * model gets the highlighted colour and background, and any other model gets the gray ones.
 * Tapping the row passes the bound model to the Callback supplied by MyBookingTypeAdapter.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingFilterTypeModel;

public class MyBookingTypeViewHolder extends BaseViewHolder<BookingFilterTypeModel> {
    public Context context;
    public MyBookingTypeAdapter.Callback iClick;
    public LinearLayout lnItem;
    public AppCompatTextView tvRoomName;

    public MyBookingTypeViewHolder(View itemView, Context context, MyBookingTypeAdapter.Callback iClick) {
        super(itemView);
        this.context = context;
        this.iClick = iClick;
    }

    /**
     * mappping view
     *
     * @param itemView
     */
    @Override
    public void findViewByID(View itemView) {
        // The fields are found once per holder and reused on every bind, so binData assumes this
        // has already run.
        lnItem = (LinearLayout) itemView.findViewById(R.id.lnItem);
        tvRoomName = (AppCompatTextView) itemView.findViewById(R.id.tvRoomName);

    }

    /**
     * binding data
     *
     * @param model
     * @param position
     */
    @Override
    public void binData(BookingFilterTypeModel model, int position) {
        // A null model leaves the row showing whatever it was last bound to.
        if (model != null) {
            try {
                // The title comes from the string resource id stored on the filter enum, not from
                // text held in the model.
                tvRoomName.setText(context.getString(model.filterEnum.titleId));
                // Both branches set the colour and the background, so a recycled row never keeps
                // the style of its previous model.
                if (model.isChecked) {
                    tvRoomName.setTextColor(ContextCompat.getColor(context, R.color.text_room_location));
                    lnItem.setBackgroundResource(R.drawable.bg_blue_light_border_radius_meidum);
                }
                else {
                    tvRoomName.setTextColor(ContextCompat.getColor(context, R.color.textGray));
                    lnItem.setBackgroundResource(R.drawable.bg_null_gray_border_radius_medium_selector);
                }
                // The listener is replaced on every bind, so it always reports the model currently
                // shown in this row.
                lnItem.setOnClickListener(v -> {
                    if (iClick != null)
                        iClick.onClick(model);
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex, "ArearHolder binData");
            }
        }
    }
}
