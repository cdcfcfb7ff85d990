/*
 * Copies the week view and the progress bar from the inflated layout into the fragment's public
 * fields on bind, and sets both fields to null on unbind so the fragment keeps no view references
 * after it.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;

public class TabLayoutBookFragment$$ViewBinder<T extends TabLayoutBookFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, so the layout must contain both
        // R.id.mWeekView and R.id.cusProg.
        target.mWeekView = (WeekDayView) finder.castView((View) finder.findRequiredView(source, R.id.mWeekView, "field 'mWeekView'"), R.id.mWeekView, "field 'mWeekView'");
        target.cusProg = (CustomProgessBar) finder.castView((View) finder.findRequiredView(source, R.id.cusProg, "field 'cusProg'"), R.id.cusProg, "field 'cusProg'");
    }

    @Override
    public void unbind(T target) {
        target.mWeekView = null;
        target.cusProg = null;
    }
}
