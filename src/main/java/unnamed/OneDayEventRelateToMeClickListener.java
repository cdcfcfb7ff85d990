/*
 * DebouncingOnClickListener drops clicks that come too soon after a previous one, so a quick
 * double tap calls onClickRelateToMe once. The binder is only stored, and the clicked view is not
 * passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.OneDayEventFragment$$ViewBinder;

public class OneDayEventRelateToMeClickListener extends DebouncingOnClickListener {
    public final OneDayEventFragment$$ViewBinder binder;
    public final OneDayEventFragment fragment;

    public OneDayEventRelateToMeClickListener(OneDayEventFragment$$ViewBinder binder, OneDayEventFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Butter Knife binding: forwards the click to onClickRelateToMe.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickRelateToMe();
    }
}
