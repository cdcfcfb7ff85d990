/*
 * Recycler adapter that lists BookingFilterTypeModel filter options. Each row is a
 * MyBookingTypeViewHolder inflated from item_room_booking. The adapter hands the same Callback to
 * every holder, so a row tap reports its model back to whoever built the adapter.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingFilterTypeModel;

public class MyBookingTypeAdapter extends BaseRecyclerViewAdapter<BookingFilterTypeModel> {
    public Callback callback;

    // khởi tạo
    public MyBookingTypeAdapter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show until this is called again. A null argument fails in addAll and is only logged,
     * and the list is left empty after the clear.
     */
    public void setListData(List<BookingFilterTypeModel> mData) {
        try {
            if (this.mData == null)
                this.mData = new ArrayList<>();
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaAdapter setData");
        }
    }

    @Override
    public BaseViewHolder<BookingFilterTypeModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBookingTypeViewHolder(mInflater.inflate(R.layout.item_room_booking, parent, false), context, callback);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout and one holder type.
        return 0;
    }

    /**
     * interface xu ly su kien chon trong item
     */
    public interface Callback {
        void onClick(BookingFilterTypeModel model);
    }
}
