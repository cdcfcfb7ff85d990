/*
 * Feeds a list of Participate entries to a RecyclerView, one member row per entry. setListData
 * copies the caller's items into the adapter's own list and redraws everything. Each position
 * reports its entry's getItemType() as the view type, but onCreateViewHolder inflates the same
 * item_member_join row for every type. Binding of each row is left to MemberJoinViewHolder.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;

public class MemberJoinAdapter extends BaseRecyclerViewAdapter<Participate> {

    public MemberJoinAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * Replaces the whole contents and refreshes every row. If the backing list is still null, it
     * is created first. Passing a null list throws on addAll; that is caught and logged, so no
     * refresh happens.
     */
    public void setListData(List<Participate> data) {
        try {
            if (mData == null) {
                mData = new ArrayList<>();
                mData.clear();
                // addAll copies the element references, so later changes to the caller's list do
                // not show up until setListData is called again.
                mData.addAll(data);
                notifyDataSetChanged();
            } else {
                mData.clear();
                mData.addAll(data);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AreaAdapter setData");
        }
    }

    @Override
    public BaseViewHolder<Participate> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberJoinViewHolder(mInflater.inflate(R.layout.item_member_join, parent, false), context);
    }


}
