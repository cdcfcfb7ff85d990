/*
 * Feeds a list of Rooms into RoomViewHolder cells and forwards a tap on a room to an IClickArea
 * callback. setListData replaces the contents and refreshes every row.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Rooms;

public class RoomAdapter extends BaseRecyclerViewAdapter<Rooms> {
    public IClickArea iClickArea;

    public RoomAdapter(Context mContext, IClickArea iClickArea) {
        super(mContext);
        this.iClickArea = iClickArea;
    }

    public interface IClickArea {
        void clickArea(Rooms rooms);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * Clears before adding, so repeated calls do not pile up rooms. A null list throws after the
     * clear, which leaves the adapter empty with no refresh.
     */
    public void setListData(List<Rooms> data) {
        try {
            if (mData == null) {
                mData = new ArrayList<Rooms>();
            }
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaAdapter setData");
        }
    }

    @Override
    public BaseViewHolder<Rooms> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RoomViewHolder(mInflater.inflate(R.layout.item_room_booking, viewGroup, false), context, iClickArea);
    }
}
