/*
 * Turns a tap on one avatar row into a callback that carries the row's current adapter position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.AvatarAdapter;

/**
 * A tap on a avatar hands its position to the adapter's callback.
 */
public class AvatarItemClickListener implements View.OnClickListener {
    public final AvatarAdapter.Viewholder viewholder;
    public final AvatarAdapter adapter;

    public AvatarItemClickListener(AvatarAdapter.Viewholder viewholder, AvatarAdapter adapter) {
        this.viewholder = viewholder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than at bind time, so any inserts or removals
        // made since binding are taken into account.
        int position = viewholder.getAdapterPosition();
        // Skips the call when no callback is set, or when the holder has no position
        // (NO_POSITION), for example while its item is being removed.
        if (adapter.mCallback != null && position != RecyclerView.NO_POSITION) {
            adapter.mCallback.onClick(position);
        }
    }
}
