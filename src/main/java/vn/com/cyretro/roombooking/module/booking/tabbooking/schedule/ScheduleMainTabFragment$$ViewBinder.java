/*
 * Fills the four view fields of ScheduleMainTabFragment from a source view and clears them again.
 * bind looks each id up in the source, casts the view to the field's type and stores it on the
 * target, and unbind sets the same four fields back to null.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.CustomTabLayout;
import vn.com.cyretro.roombooking.customview.CustomToolbar;

public class ScheduleMainTabFragment$$ViewBinder<T extends ScheduleMainTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted field name
        // is carried into that error so the missing view can be traced to its field.
        view = (View) finder.findRequiredView(source, R.id.tabSchedule, "field 'tabSchedule'");
        target.tabSchedule = finder.castView(view, R.id.tabSchedule, "field 'tabSchedule'");
        view = (View) finder.findRequiredView(source, R.id.appBarToolbar, "field 'appBarToolbar'");
        target.appBarToolbar = finder.castView(view, R.id.appBarToolbar, "field 'appBarToolbar'");
        view = (View) finder.findRequiredView(source, R.id.pagerMain, "field 'pagerMain'");
        target.pagerMain = finder.castView(view, R.id.pagerMain, "field 'pagerMain'");
        view = (View) finder.findRequiredView(source, R.id.customToolbar, "field 'customToolbar'");
        target.customToolbar = finder.castView(view, R.id.customToolbar, "field 'customToolbar'");
    }
    /**
     * Nulling every bound field lets the fragment drop its references to the old view hierarchy
     * once the views are gone.
     */
    @Override public void unbind(T target) {
        target.tabSchedule = null;
        target.appBarToolbar = null;
        target.pagerMain = null;
        target.customToolbar = null;
    }
}
