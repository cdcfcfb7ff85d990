package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.DuplicateHeadersAdapter;

/**
 * Holds one clashing booking row (item_schedule_reservation) of the clash list; the adapter binds
 * its texts.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DuplicateHeadersAdapter adapter;

    public ItemViewHolder(DuplicateHeadersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
