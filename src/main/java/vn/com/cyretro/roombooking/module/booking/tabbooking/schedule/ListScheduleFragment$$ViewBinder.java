/*
 * Connects a ListScheduleFragment to its inflated layout. Each view is looked up by id in source,
 * cast to the field's type and stored on the fragment's public fields, and three views get click
 * listeners built from this binder and the fragment. bind must run before the fragment touches any
 * of these fields. unbind sets every bound field back to null, so code that runs later must expect
 * null.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.CalendarViewClickListener;
import unnamed.ListScheduleBackListener;
import unnamed.TodayClickListener;

import vn.com.cyretro.roombooking.customview.CustomSearchBar;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;

public class ListScheduleFragment$$ViewBinder<T extends ListScheduleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so every id
        // here must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.rcvData, "field 'rcvData'");
        target.rcvData = (RecyclerView) finder.castView(view, R.id.rcvData, "field 'rcvData'");
        view = (View) finder.findRequiredView(source, R.id.rcvFilterType, "field 'rcvFilterType'");
        target.rcvFilterType = (RecyclerView) finder.castView(view, R.id.rcvFilterType, "field 'rcvFilterType'");
        view = (View) finder.findRequiredView(source, R.id.vStatusBar, "field 'vStatusBar'");
        // vStatusBar is kept as a plain View, so it needs no cast.
        target.vStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = (AppCompatTextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.sbSearch, "field 'sbSearch'");
        target.sbSearch = (CustomSearchBar) finder.castView(view, R.id.sbSearch, "field 'sbSearch'");
        // The description names both the field and the showCalendarView method, because this one
        // view is stored and also given a click listener.
        view = (View) finder.findRequiredView(source, R.id.imgCalendarView, "field 'imgCalendarView' and method 'showCalendarView'");
        target.imgCalendarView = (ImageView) finder.castView(view, R.id.imgCalendarView, "field 'imgCalendarView'");
        view.setOnClickListener(new CalendarViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.lnCalendar, "field 'lnCalendar'");
        target.lnCalendar = (LinearLayout) finder.castView(view, R.id.lnCalendar, "field 'lnCalendar'");
        view = (View) finder.findRequiredView(source, R.id.calendarView, "field 'calendarPickerView'");
        target.calendarPickerView = (CalendarPickerView) finder.castView(view, R.id.calendarView, "field 'calendarPickerView'");
        // view2 holds views that only get listeners and are stored nowhere on the fragment, so
        // unbind has nothing of theirs to clear.
        View view2 = (View) finder.findRequiredView(source, R.id.ivBackCalendar, "method 'onBackCalendar'");
        view2.setOnClickListener(new ListScheduleBackListener(this, target));
        view2 = (View) finder.findRequiredView(source, R.id.tvToday, "method 'toToday'");
        view2.setOnClickListener(new TodayClickListener(this, target));
    }

    /**
     * Clears exactly the nine fields set in bind. The listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.rcvData = null;
        target.rcvFilterType = null;
        target.vStatusBar = null;
        target.swipeRefresh = null;
        target.tvNoData = null;
        target.sbSearch = null;
        target.imgCalendarView = null;
        target.lnCalendar = null;
        target.calendarPickerView = null;
    }
}
