package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.DuplicateHeadersAdapter;

/**
 * Holds one day header (item_section_reservation) of the clash list; the adapter binds its text.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final DuplicateHeadersAdapter adapter;

    public HeaderViewHolder(DuplicateHeadersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
