/*
 * A RecyclerView adapter over PushDataEntity rows that builds NotificationViewHolder views and
 * hands the CallBack to each one, so row taps reach the owner. setListData replaces all rows at
 * once and add inserts a single one.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.PushDataEntity;

public class NotificationAdapter extends BaseRecyclerViewAdapter<PushDataEntity>
{
    public CallBack callback;
    public NotificationAdapter(Context context, CallBack callback)
    {
        super(context);
        this.callback = callback;
    }

    public interface CallBack
    {
        public void onClickNoti(PushDataEntity entity);

    }

    @Override
    public int getItemViewType(int position)
    {
        // The view type comes from each entity's getItemType, but onCreateViewHolder ignores it
        // and inflates item_notification for every type.
        return getData().get(position).getItemType();
    }

    @Override
    public BaseViewHolder<PushDataEntity> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new NotificationViewHolder(mInflater.inflate(R.layout.item_notification, parent, false), context, callback);
    }

    /**
     * Inserts one row at the given position.
     */
    public void add(int position, PushDataEntity entity)
    {
        mData.add(position, entity);
        // Notifies just the inserted slot, so rows below shift without a full rebind.
        notifyItemInserted(position);
    }

    public void setListData(List<PushDataEntity> list)
    {
        try
        {
            // A null list throws in addAll after the clear and reaches handleException, leaving
            // the adapter empty.
            if(mData == null) {
                mData = new ArrayList<>();
            }
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }
}
