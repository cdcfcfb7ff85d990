/*
 * One click listener class is shared by two RecyclerView adapters. The row's holder gives the
 * position at click time and not at bind time, so rows that moved after binding report where they
 * are now.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopBookingAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.ItemLoopBooking;
import vn.com.cyretro.roombooking.module.booking.tabsetting.UserAdapter;

/**
 * Row click of two adapters: a repeat option of LoopBookingAdapter (position and its repeat type)
 * and a settings row of UserAdapter (position). Only the adapter of the constructor used is set.
 */
public class ItemClickListener implements View.OnClickListener {
    public RecyclerView.ViewHolder viewHolder;
    public LoopBookingAdapter loopBookingAdapter;
    public UserAdapter userAdapter;

    public ItemClickListener(LoopBookingAdapter.ViewHolder viewHolder, LoopBookingAdapter adapter) {
        this.viewHolder = viewHolder;
        this.loopBookingAdapter = adapter;
    }

    public ItemClickListener(UserAdapter.ViewHolder viewHolder, UserAdapter adapter) {
        this.viewHolder = viewHolder;
        this.userAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION comes back when the holder has no adapter position, for example after its
        // item was removed. Such clicks are dropped, so get(position) is never called with -1.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The loop adapter is tested first. With the first constructor userAdapter stays null, and
        // with the second loopBookingAdapter stays null.
        if (loopBookingAdapter != null) {
            if (loopBookingAdapter.getCallback() != null) {
                // The position indexes getList() directly, so that list must be the one the
                // adapter is showing.
                ItemLoopBooking item = loopBookingAdapter.getList().get(position);
                loopBookingAdapter.getCallback().onSelected(position, item.getTypeLoop());
            }
        } else if (userAdapter != null && userAdapter.mCallback != null) {
            // Without a callback set, the click does nothing.
            userAdapter.mCallback.onClick(position);
        }
    }
}
