/*
 * Connects the views of a BookingFragment layout to the fragment's public fields and attaches its
 * click listeners, using ButterKnife's Finder. bind looks up each id with findRequiredView and
 * casts it to the field's type. Clickable ids also get a listener built from this binder and the
 * target. unbind nulls the same fields so the fragment no longer holds the views.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.RlTitleClickListener;
import unnamed.BtnRightImageClickListener;
import unnamed.IvEventClickListener;
import unnamed.BtnCalendarClickListener;
import unnamed.TvTodayClickListener;
import unnamed.TvMyScheduleClickListener;

import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTabLayout;
import vn.com.cyretro.roombooking.customview.CustomTextView;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;

public class BookingFragment$$ViewBinder<T extends BookingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the fragment's root view as source, since fragmentGettingStarted calls
   * ButterKnife.bind(this, v). Every lookup is required, so a layout lacking any of these ids
   * stops binding at that id with an exception that carries the description string.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lnTitle, "field 'lnTitle'");
    target.lnTitle = finder.castView(view, R.id.lnTitle, "field 'lnTitle'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    // Clickable views get their listener on the same View object just cast into the field. The
    // listener receives both this binder and the fragment, and the description string names
    // onClick as the method bound here.
    view.setOnClickListener(new RlTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnRightImage, "field 'btnRightImage' and method 'onClick'");
    target.btnRightImage = finder.castView(view, R.id.btnRightImage, "field 'btnRightImage'");
    view.setOnClickListener(new BtnRightImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lnSeparator, "field 'lnSeparator'");
    target.lnSeparator = finder.castView(view, R.id.lnSeparator, "field 'lnSeparator'");
    view = finder.findRequiredView(source, R.id.ivEvent, "field 'ivEvent' and method 'onClick'");
    target.ivEvent = finder.castView(view, R.id.ivEvent, "field 'ivEvent'");
    view.setOnClickListener(new IvEventClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lnCalendar, "field 'lnCalendar'");
    target.lnCalendar = finder.castView(view, R.id.lnCalendar, "field 'lnCalendar'");
    view = finder.findRequiredView(source, R.id.tabMenu, "field 'tabMenu'");
    target.tabMenu = finder.castView(view, R.id.tabMenu, "field 'tabMenu'");
    view = finder.findRequiredView(source, R.id.pagerMain, "field 'pagerMain'");
    target.pagerMain = finder.castView(view, R.id.pagerMain, "field 'pagerMain'");
    view = finder.findRequiredView(source, R.id.viewDim, "field 'viewDim'");
    // viewDim is declared as a plain View, so it is stored without castView.
    target.viewDim = view;
    view = finder.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
    target.coordinator = finder.castView(view, R.id.coordinator, "field 'coordinator'");
    view = finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
    view = finder.findRequiredView(source, R.id.tvNodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tvNodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.tvChooseDay, "field 'tvChooseDay'");
    target.tvChooseDay = finder.castView(view, R.id.tvChooseDay, "field 'tvChooseDay'");
    // btnCalendar, tvToday and tvMySchedule have no field. They are looked up only to attach
    // listeners, and BookingFragment.onClick switches on their ids.
    view = finder.findRequiredView(source, R.id.btnCalendar, "method 'onClick'");
    view.setOnClickListener(new BtnCalendarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvToday, "method 'onClick'");
    view.setOnClickListener(new TvTodayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMySchedule, "method 'onClick'");
    view.setOnClickListener(new TvMyScheduleClickListener(this, target));
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.lnTitle = null;
    target.rlTitle = null;
    target.btnRightImage = null;
    target.lnSeparator = null;
    target.ivEvent = null;
    target.lnCalendar = null;
    target.tabMenu = null;
    target.pagerMain = null;
    target.viewDim = null;
    target.coordinator = null;
    target.lnContainer = null;
    target.tvNodata = null;
    target.progress_bar = null;
    target.tvChooseDay = null;
  }
}
