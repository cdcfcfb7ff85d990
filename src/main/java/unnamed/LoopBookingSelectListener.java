/*
 * Reacts to a tap on a repeat option by marking only the tapped row as selected and redrawing the
 * list. It then copies the option's type into the fragment's loopBooking and lets the fragment
 * refresh which rows show. Any exception goes to MISACommon.handleException.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.ItemLoopBooking;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopBookingAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;

/**
 * A chosen repeat option: only its row is checked, the booking takes its type and the end date
 * row shows for a repeating type.
 */
public class LoopBookingSelectListener implements LoopBookingAdapter.IItemLoopBookingCallback {
    public final LoopReservationV2Fragment fragment;
    public final List<ItemLoopBooking> list;
    public final LoopBookingAdapter adapter;

    public LoopBookingSelectListener(LoopReservationV2Fragment fragment, List<ItemLoopBooking> list, LoopBookingAdapter adapter) {
        this.fragment = fragment;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void onSelected(int position, CommonEnum.TypeLoop typeLoop) {
        try {
            // Every row is reset, not just the old and new ones, so one row ends selected when
            // position is in range; an out-of-range position leaves none selected.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSeleted(i == position);
            }
            adapter.notifyDataSetChanged();
            fragment.loopBooking.setTypeLoop(typeLoop.getValue());
            // Runs after setTypeLoop, so the fragment decides visibility from the new type.
            fragment.setVisibleTimeLoop();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
