/*
 * Connects MainActivity's view fields and click handlers to the inflated layout. bind looks up
 * each required view by resource id through the Finder, casts it to the field's declared type and
 * stores it on the target. Views that act as buttons also get a listener built from this binder
 * and the target. unbind clears the same view fields so the activity drops its view references; it
 * does not touch the listeners set on the views. bind can only run once the layout exists.
 */
package vn.com.cyretro.roombooking;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.roughike.bottombar.BottomBar;

import unnamed.BehaviorStateClickListener;
import unnamed.AddRoomClickListener;
import unnamed.MainActivityCloseSheetListener;
import unnamed.StartTimeClickListener;
import unnamed.EndTimeClickListener;
import unnamed.ParticipantsClickListener;
import unnamed.CloseBottomSheetClickListener;
import unnamed.RepeatClickListener;
import unnamed.EndRepeatClickListener;
import unnamed.RoomClickListener;
import unnamed.TopMarginClickListener;

import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.customview.NonSwipeableViewPager;

/**
 * The type bound limits T to MainActivity or a subclass, so every field written below is known to
 * exist at compile time.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a description naming the field and, where a click listener
   * follows, the handler method; for a missing view the ButterKnife Finder throws, and this
   * description goes into its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPagerTab, "field 'viewPagerTab'");
    target.viewPagerTab = finder.castView(view, R.id.viewPagerTab, "field 'viewPagerTab'");
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottomBar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    // viewSeparator is declared as a plain View, so the found view is stored without a castView
    // call.
    target.viewSeparator = view;
    view = finder.findRequiredView(source, R.id.frameBottomBar, "field 'frameBottomBar'");
    target.frameBottomBar = finder.castView(view, R.id.frameBottomBar, "field 'frameBottomBar'");
    view = finder.findRequiredView(source, R.id.imgArrow, "field 'imgArrow' and method 'setBehaviorState'");
    target.imgArrow = finder.castView(view, R.id.imgArrow, "field 'imgArrow'");
    // The listener is built from this binder and the target; the description above names
    // setBehaviorState as the bound method.
    view.setOnClickListener(new BehaviorStateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bookingBottomSheet, "field 'lnBottomSheet'");
    target.lnBottomSheet = finder.castView(view, R.id.bookingBottomSheet, "field 'lnBottomSheet'");
    view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'showDialogStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'showDialogEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view.setOnClickListener(new EndTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvParticipants, "field 'tvParticipants' and method 'goToParticipant'");
    target.tvParticipants = finder.castView(view, R.id.tvParticipants, "field 'tvParticipants'");
    view.setOnClickListener(new ParticipantsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etContentBooking, "field 'etContentBooking'");
    target.etContentBooking = finder.castView(view, R.id.etContentBooking, "field 'etContentBooking'");
    view = finder.findRequiredView(source, R.id.etNote, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.etNote, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.scrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.icCloseBottomSheet, "field 'icCloseBottomSheet' and method 'onCloseBottomSheet'");
    target.icCloseBottomSheet = finder.castView(view, R.id.icCloseBottomSheet, "field 'icCloseBottomSheet'");
    view.setOnClickListener(new CloseBottomSheetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat' and method 'goToSelectRepeat'");
    target.tvRepeat = finder.castView(view, R.id.tvRepeat, "field 'tvRepeat'");
    view.setOnClickListener(new RepeatClickListener(this, target));
    // tvEndRepeat's description names goToSelectRepeat, the same method as tvRepeat, yet it gets
    // its own listener class.
    view = finder.findRequiredView(source, R.id.tvEndRepeat, "field 'tvEndRepeat' and method 'goToSelectRepeat'");
    target.tvEndRepeat = finder.castView(view, R.id.tvEndRepeat, "field 'tvEndRepeat'");
    view.setOnClickListener(new EndRepeatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvRoom, "field 'tvRoom' and method 'chooseRoom'");
    target.tvRoom = finder.castView(view, R.id.tvRoom, "field 'tvRoom'");
    view.setOnClickListener(new RoomClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rvJoiner, "field 'rvJoiner'");
    target.rvJoiner = finder.castView(view, R.id.rvJoiner, "field 'rvJoiner'");
    view = finder.findRequiredView(source, R.id.vMarginTop, "field 'vMarginTop' and method 'onClickTop'");
    // vMarginTop is also a plain View, so it is stored directly before its listener is attached.
    target.vMarginTop = view;
    view.setOnClickListener(new TopMarginClickListener(this, target));
    // tvCancel and tvAddRoom are bound only for clicks and get no field; tvCancel's description
    // names onCloseBottomSheet, the same method as icCloseBottomSheet.
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'onCloseBottomSheet'");
    view.setOnClickListener(new MainActivityCloseSheetListener(this, target));
    view = finder.findRequiredView(source, R.id.tvAddRoom, "method 'addRoom'");
    view.setOnClickListener(new AddRoomClickListener(this, target));
  }

  /**
   * Fields are nulled in the same order bind sets them; tvCancel and tvAddRoom need no clearing
   * because bind stores no field for them.
   */
  @Override public void unbind(T target) {
    target.viewPagerTab = null;
    target.bottomBar = null;
    target.viewSeparator = null;
    target.frameBottomBar = null;
    target.imgArrow = null;
    target.lnBottomSheet = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvParticipants = null;
    target.etContentBooking = null;
    target.etNote = null;
    target.nestedScrollView = null;
    target.icCloseBottomSheet = null;
    target.tvRepeat = null;
    target.tvEndRepeat = null;
    target.tvRoom = null;
    target.rvJoiner = null;
    target.vMarginTop = null;
  }
}
