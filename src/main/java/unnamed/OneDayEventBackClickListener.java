/*
 * Sends a debounced tap on the one-day event screen's back control to the fragment's back method.
 * DebouncingOnClickListener calls doClick, and the fragment decides how back navigation works.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment$$ViewBinder;

public class OneDayEventBackClickListener extends DebouncingOnClickListener {
    public final OneDayEventFragment$$ViewBinder binder;
    public final OneDayEventFragment fragment;

    public OneDayEventBackClickListener(OneDayEventFragment$$ViewBinder oneDayEventFragment$$ViewBinder, OneDayEventFragment oneDayEventFragment) {
        this.binder = oneDayEventFragment$$ViewBinder;
        this.fragment = oneDayEventFragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is ignored: every click this listener gets leads to the same back call.
        this.fragment.back();
    }
}
