/*
 * Handles a tap on an event in the one-day event list by opening the booking detail screen for it.
 * BookingDetailV2Fragment.newBundle packs the event into a bundle, and the detail fragment is
 * started inside an AloneFragmentActivity from the list fragment's context.
 */
package unnamed;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.MyEventAdapter;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment;

public class OneDayEventClickListener implements MyEventAdapter.IEventCallback {
    public final OneDayEventFragment fragment;

    public OneDayEventClickListener(OneDayEventFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventClick(EventResposon event) {
        AloneFragmentActivity.with(fragment.getContext()).parameters(BookingDetailV2Fragment.newBundle(event)).start(BookingDetailV2Fragment.class);
    }
}
