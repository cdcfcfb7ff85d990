/*
 * Shows a mixed list of area headers, rooms, locations and empty-state rows in one RecyclerView.
 * Each item reports its own type through getItemType, getItemViewType passes that on, and
 * onCreateViewHolder maps it to the matching holder and layout. Only the room and location holders
 * get the IClickArea callback, so only taps on those rows report the bound item back to whoever
 * built the adapter.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.area.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder.AddressHolder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder.ArearHolder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder.ArearMenuHolder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder.NodataHolder;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.holder.NodataRoomHolder;

public class AreaAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    /*
     * Click chọn từng view item
     */
    public interface IClickArea {
        void clickArea(IBaseItem item);
    }


    /**
     * Stays null when the one-argument constructor is used. The holders check for null, so taps
     * then do nothing.
     */
    public IClickArea iClickArea;

    public AreaAdapter(Context context) {
        super(context);
    }

    public AreaAdapter(Context context, IClickArea iClickArea) {
        super(context);
        this.iClickArea = iClickArea;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * Replaces the contents rather than the list object. The list is created on first use,
     * cleared, then filled with the references from lst, so later edits to lst do not reach the
     * adapter until this is called again.
     */
    public void setListData(List<IBaseItem> lst) {
        try {
            if (mData == null) {
                mData = new ArrayList<>();
            }
            mData.clear();
            mData.addAll(lst);
            notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaAdapter setData");
        }
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Nodata and NOROOM share the nodata_item layout but use different holders. A type that
        // matches no case falls through to return null.
        switch (CommonEnum.TypeRecyclerView.getTypeRecyclerView(viewType)) {
            case Area:
                return new ArearMenuHolder(mInflater.inflate(R.layout.view_item_menu, parent, false), context);
            case Room:
                return new ArearHolder(mInflater.inflate(R.layout.item_popup_menu_home, parent, false), context, iClickArea);
            case Nodata:
                return new NodataHolder(mInflater.inflate(R.layout.nodata_item, parent, false), context);
            case Address:
                return new AddressHolder(mInflater.inflate(R.layout.view_item_place, parent, false), context, iClickArea);
            case NOROOM:
                return new NodataRoomHolder(mInflater.inflate(R.layout.nodata_item, parent, false), context);
        }
        return null;
    }
}
