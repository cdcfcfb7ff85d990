package vn.com.cyretro.roombooking.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base view holder: finds its views once when created, then binds one item per position.
 *
 * @param <T> item type
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        findViewByID(itemView);
    }

    /**
     * Tìm các view con của dòng
     */
    public abstract void findViewByID(View v);

    /**
     * Hiển thị dữ liệu của một dòng
     */
    public abstract void binData(T item, int position);
}
