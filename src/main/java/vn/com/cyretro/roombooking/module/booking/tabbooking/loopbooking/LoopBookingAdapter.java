/*
 * Shows ItemLoopBooking rows in a RecyclerView, each with its repeat-type label and, when
 * selected, a visible check icon and the main_v2 text colour. onCreateViewHolder inflates
 * item_loop_booking. Each ViewHolder binds its views and attaches one click listener built from
 * the holder and this adapter, and bind styles the row from its item. Selections are reported
 * through the IItemLoopBookingCallback given to setCallback; the list and callback can be swapped
 * later through their setters.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import java.util.List;

import unnamed.ItemClickListener;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;

public class LoopBookingAdapter extends RecyclerView.Adapter<LoopBookingAdapter.ViewHolder> {
    public List<ItemLoopBooking> list;
    public IItemLoopBookingCallback callback;

    public LoopBookingAdapter(List<ItemLoopBooking> list) {
        this.list = list;
    }

    public IItemLoopBookingCallback getCallback() {
        return callback;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        try {
            viewHolder.bind(list.get(i));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data is set.
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_booking, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView imgCheck;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // One listener per holder, created once; it is given the holder and the enclosing
            // adapter rather than a fixed item.
            v.setOnClickListener(new ItemClickListener(this, LoopBookingAdapter.this));
        }

        public void bind(ItemLoopBooking item) {
            try {
                Context context = itemView.getContext();
                // The row view carries the item it currently shows as its tag, updated on every
                // rebind as rows are recycled.
                itemView.setTag(item);
                // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift
                // when selection changes.
                imgCheck.setVisibility(item.isSeleted() ? View.VISIBLE : View.INVISIBLE);
                tv.setTextColor(item.isSeleted() ? context.getResources().getColor(R.color.main_v2) : context.getResources().getColor(R.color.text_black));
                tv.setText(item.getTypeLoop().getResource());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public List<ItemLoopBooking> getList() {
        return list;
    }

    public void setList(List<ItemLoopBooking> list) {
        this.list = list;
    }

    public void setCallback(IItemLoopBookingCallback callback) {
        this.callback = callback;
    }

    public interface IItemLoopBookingCallback {
        /**
         * Receives the clicked row's position and its repeat type.
         */
        void onSelected(int position, CommonEnum.TypeLoop typeLoop);
    }
}
