package vn.com.cyretro.roombooking.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Base adapter holding a list of items; each row is bound by its BaseViewHolder. A tap on a row
 * goes to the view-detail listener when one is set.
 *
 * @param <T> item type
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> implements Filterable {

    public Context context;
    public LayoutInflater mInflater;
    public List<T> mData;
    public IViewDetailListener<T> viewDetailListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        this.mData = data;
    }

    public void setViewDetailListener(IViewDetailListener<T> viewDetailListener) {
        this.viewDetailListener = viewDetailListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        try {
            T item = mData.get(position);
            holder.binData(item, position);
            if (viewDetailListener != null) {
                holder.itemView.setOnClickListener(v -> viewDetailListener.onViewDetail(item, holder.getAdapterPosition()));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseRecyclerViewAdapter onBindViewHolder");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Không lọc; adapter nào cần lọc thì ghi đè
     */
    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Nhận sự kiện chọn một dòng
     */
    public interface IViewDetailListener<T> {
        void onViewDetail(T item, int position);
    }
}
