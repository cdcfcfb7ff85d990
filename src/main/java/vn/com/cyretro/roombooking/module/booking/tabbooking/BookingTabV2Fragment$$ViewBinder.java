/*
 * Wires the layout of BookingTabV2Fragment into the fragment for ButterKnife. bind looks up each
 * required view in source by resource id, casts it to the field's type and stores it on the
 * target. It also attaches click listeners to the five clickable ids, and each listener is built
 * from this binder and the target. unbind clears the six view fields again. The quoted strings
 * only describe the binding, naming the field or the onClick method it serves.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.LnLocationClickListener;
import unnamed.NextDayClickListener;
import unnamed.PreDayClickListener;
import unnamed.SelectDateClickListener;
import unnamed.TvTimeClickListener;

import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;

public class BookingTabV2Fragment$$ViewBinder<T extends BookingTabV2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each findRequiredView call replaces it before
        // the next assignment or listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rvRooms, "field 'rvRooms'");
        target.rvRooms = (RecyclerView)
                finder.castView((View) view, R.id.rvRooms, "field 'rvRooms'");
        view = (View) finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
        target.tvLocation = (AppCompatTextView)
                finder.castView((View) view, R.id.tvLocation, "field 'tvLocation'");
        // tvTime is both a field and a click target, so the same view gets a cast and a listener.
        view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = (AppCompatTextView)
                finder.castView((View) view, R.id.tvTime, "field 'tvTime'");
        view.setOnClickListener(new TvTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.weekDayView, "field 'weekDayView'");
        target.weekDayView = (WeekDayView)
                finder.castView((View) view, R.id.weekDayView, "field 'weekDayView'");
        view = (View) finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        // viewStatusBar is typed as a plain View, so it needs no cast.
        target.viewStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipeRefreshLayout)
                finder.castView((View) view, R.id.swipeRefresh, "field 'swipeRefresh'");
        // These four ids are only click targets, and no field keeps their views.
        view = (View) finder.findRequiredView(source, R.id.lnLocation, "method 'onClick'");
        view.setOnClickListener(new LnLocationClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.flPreDay, "method 'onClick'");
        view.setOnClickListener(new PreDayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.flNextDay, "method 'onClick'");
        view.setOnClickListener(new NextDayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ivSelectDate, "method 'onClick'");
        view.setOnClickListener(new SelectDateClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.rvRooms = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.weekDayView = null;
        target.viewStatusBar = null;
        target.swipeRefresh = null;
    }
}
