/*
 * Shows a list of locations in a RecyclerView, each row bound by a LocationViewHolder that reports
 * taps through IClickArea. Callers replace the whole list through setListData, which refreshes
 * every row.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;

public class LocationAdapter extends BaseRecyclerViewAdapter<LocationItem> {

    public IClickArea iClickLocation;

    public LocationAdapter(Context context, IClickArea iClickLocation) {
        super(context);
        this.iClickLocation = iClickLocation;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each item, but onCreateViewHolder builds the same holder and
        // layout for every type.
        return getData().get(position).getItemType();
    }


    public void setListData(List<LocationItem> list) {
        // The backing list is cleared before the copy. If the copy fails, for example on a null
        // argument, the adapter stays empty and the error goes to handleException instead of
        // propagating.
        try {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e,"AreaAdapter setData");
        }
    }

    @Override
    public BaseViewHolder<LocationItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
                default:
                return new LocationViewHolder(mInflater.inflate(R.layout.item_room_booking, parent, false), context, iClickLocation);
        }
    }

    public interface IClickArea {
        void onClick(LocationItem areas);
    }

}
