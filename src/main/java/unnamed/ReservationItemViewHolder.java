package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter.ReservationHeadersAdapter;

/**
 * Plain holder of a booking row of ReservationHeadersAdapter; the adapter looks its views up on bind.
 */
public class ReservationItemViewHolder extends RecyclerView.ViewHolder {
    public final ReservationHeadersAdapter adapter;

    public ReservationItemViewHolder(ReservationHeadersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
