/*
 * Recycler adapter that shows email suggestions and filters them by the typed text. The fragment
 * supplies the full list through setLstAll. EmailFilter builds a matching subset from lstAll and
 * swaps it into mData, which the view types and holders read. Each item's own getItemType picks
 * between an email row and a no-data row.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;

public class SearchParticipateAdapter extends BaseRecyclerViewAdapter<IBaseItem> {

    /**
     * Unfiltered source for filtering; until setLstAll is called it is null and every filter
     * result is empty.
     */
    public List<IBaseItem> lstAll;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_NODATA = 2;

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so an item must report TYPE_ITEM or
        // TYPE_NODATA to get a holder.
        return mData.get(position).getItemType();
    }

    public SearchParticipateAdapter(Context context) {
        super(context);
    }

    public void setLstAll(List<IBaseItem> lstAll) {
        this.lstAll = lstAll;
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<IBaseItem> viewHolder = null;
        // Any other view type leaves viewHolder null.
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new ItemViewHolder(mInflater.inflate(R.layout.item_participate, parent, false));
                break;

            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(mInflater.inflate(R.layout.item_nodata_reservation, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public Filter getFilter() {
        // Returns a new EmailFilter on each call; it keeps no state and reads lstAll when it runs.
        return new EmailFilter();
    }

    private class ItemViewHolder extends BaseViewHolder<IBaseItem> {

        public TextView emailText;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            emailText = itemView.findViewById(R.id.tvEmail);
        }

        @Override
        public void binData(IBaseItem data, int position) {
            try {
                // Items that are not Participate leave the text as it was.
                if (data instanceof Participate) {
                    Participate participate = (Participate) data;
                    emailText.setText(participate.getEmail());
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "ParticipateViewholder binData");
            }
        }
    }

    /**
     * Row with static content, so there is nothing to find or bind.
     */
    private class NoDataViewHolder extends BaseViewHolder<IBaseItem> {

        public NoDataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {

        }

        @Override
        public void binData(IBaseItem data, int position) {

        }
    }

    /**
     * Class lọc dữ liệu
     */
    private class EmailFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            try {
                // The pattern is lowercased, so "AN" becomes "an", before being checked against
                // each email with containsStringNonUnicode.
                final String filterPattern = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                List<IBaseItem> tempList = new ArrayList<>();

                // Empty text gives an empty list rather than every user, so clearing the field
                // empties the suggestions.
                if (!MISACommon.isNullOrEmpty(filterPattern)) {
                    if (lstAll != null)
                        for (IBaseItem item : lstAll) {
                            // Items that are not Participate are never matched.
                            if (!(item instanceof Participate)) continue;
                            Participate participate = (Participate) item;
                            if (MISACommon.containsStringNonUnicode(filterPattern, participate.getEmail())) {
                                tempList.add(item);
                            }
                        }
                }
                results.values = tempList;
                results.count = tempList.size();
                return results;
            } catch (Exception e) {
                MISACommon.handleException(e, "ItemFilter performFiltering");
                // On an exception, null is returned instead of results.
                return null;
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // performFiltering runs on a worker thread and publishResults on the UI thread, so
                // mData is replaced only here, right before notifyDataSetChanged redraws.
                mData = (List<IBaseItem>) results.values;
                notifyDataSetChanged();
            } catch (Exception e) {
                MISACommon.handleException(e, "ItemFilter publishResults");
            }
        }
    }


}
