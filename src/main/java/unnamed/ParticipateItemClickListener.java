/*
 * Resolves the tapped row's position from its view holder at click time and forwards it to the
 * adapter's callback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipateAdapter;

/**
 * A tap on a participant row hands its position to the adapter's callback.
 */
public class ParticipateItemClickListener implements View.OnClickListener {
    public final ParticipateAdapter.Viewholder viewholder;
    public final ParticipateAdapter adapter;

    public ParticipateItemClickListener(ParticipateAdapter.Viewholder viewholder, ParticipateAdapter adapter) {
        this.viewholder = viewholder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read on each click, not captured at bind, so rows inserted or removed
        // above don't shift it; NO_POSITION or a missing callback skips the tap.
        int position = viewholder.getAdapterPosition();
        if (adapter.mCallback != null && position != RecyclerView.NO_POSITION) {
            adapter.mCallback.onClick(position);
        }
    }
}
