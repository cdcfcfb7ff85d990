/*
 * Draws the location rows of the place picker list. onCreateViewHolder inflates one row layout per
 * item and wraps it in PlaceViewHolder. The holder's findViewByID caches the title, check icon,
 * separator and container views, and binData fills them from a LocationItem. Each row shows the
 * location name, hides its separator when it is the first row and shows the check icon only for
 * the active location.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;

public class PlaceAdapter extends BaseRecyclerViewAdapter<LocationItem> {

    public PlaceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<LocationItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because the RecyclerView
        // attaches it itself.
        View itemView = mInflater.inflate(R.layout.item_popup_menu_home, parent, false);
        return new PlaceViewHolder(itemView, context);
    }

    private class PlaceViewHolder extends BaseViewHolder<LocationItem> {
        public TextView titleView;
        public ImageView checkIcon;
        public View separatorView;
        public LinearLayout parentLayout;

        public PlaceViewHolder(View itemView, Context context) {
            // The context argument is not kept; only the item view goes to the base holder.
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            checkIcon = (ImageView) itemView.findViewById(R.id.imgCheck);
            parentLayout = (LinearLayout) itemView.findViewById(R.id.lnParent);
            separatorView = itemView.findViewById(R.id.lnSeparator);
        }

        @Override
        public void binData(LocationItem data, int position) {
            // A null item leaves the row's views untouched, so a recycled row keeps what it showed
            // before.
            if (data != null) {
                try {
                    // Position 0 has no row above it, so only that row hides its separator; rows 1
                    // and 2, for example, both show theirs.
                    if (position == 0) {
                        separatorView.setVisibility(View.GONE);
                    } else {
                        separatorView.setVisibility(View.VISIBLE);
                    }
                    titleView.setText(data.getLocationName());
                    if (data.isActive()) {
                        checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        checkIcon.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "PlaceHolder binData");
                }
            }
        }
    }
}
