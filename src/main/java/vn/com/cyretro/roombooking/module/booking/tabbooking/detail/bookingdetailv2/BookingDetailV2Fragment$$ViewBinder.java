/*
 * Connects a BookingDetailV2Fragment to the views of its inflated layout, then detaches it again.
 * bind looks up each id in the given source through the Finder, casts the view to the field's
 * declared type and stores it on the fragment. Three of the views also get click listeners, each
 * built with this binder and the fragment. unbind clears the same view fields so the fragment
 * holds no references to the old view hierarchy. bind must run after the layout exists and before
 * the fragment reads any of these fields.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.OutOfTimeClickListener;
import unnamed.BookingDetailMoreClickListener;
import unnamed.BookingDetailBackClickListener;

import vn.com.cyretro.roombooking.customview.customgause.CustomGauge;

/**
 * Generic on T so one binder serves BookingDetailV2Fragment and any subclass. It writes the fields
 * straight onto the target, so those fields must be reachable from this class.
 */
public class BookingDetailV2Fragment$$ViewBinder<T extends BookingDetailV2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines first finds the view,
    // then casts and assigns it.
    View view;
    // findRequiredView throws if the id is absent from the source, with the quoted description in
    // the message. A layout missing any of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.rlDetail, "field 'rlDetail'");
    // castView reports a mismatch with the same description when the view is not the declared
    // class, for example if rlDetail were a LinearLayout in the layout.
    target.rlDetail = (RelativeLayout) finder.castView(view, R.id.rlDetail, "field 'rlDetail'");
    view = (View) finder.findRequiredView(source, R.id.tvEventName, "field 'tvEventName'");
    target.tvEventName = (AppCompatTextView) finder.castView(view, R.id.tvEventName, "field 'tvEventName'");
    view = (View) finder.findRequiredView(source, R.id.tvRoomName, "field 'tvRoomName'");
    target.tvRoomName = (AppCompatTextView) finder.castView(view, R.id.tvRoomName, "field 'tvRoomName'");
    view = (View) finder.findRequiredView(source, R.id.tvLocationArea, "field 'tvLocationArea'");
    target.tvLocationArea = (AppCompatTextView) finder.castView(view, R.id.tvLocationArea, "field 'tvLocationArea'");
    view = (View) finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'");
    target.tvStartTime = (AppCompatTextView) finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
    view = (View) finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = (AppCompatTextView) finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (AppCompatTextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tvOwner, "field 'tvOwner'");
    target.tvOwner = (AppCompatTextView) finder.castView(view, R.id.tvOwner, "field 'tvOwner'");
    // The description names both the field and the click handler because this view is used for
    // both.
    view = (View) finder.findRequiredView(source, R.id.tvOutOfTimeBooking, "field 'tvOutOfTimeBooking' and method 'onClickOutTime'");
    target.tvOutOfTimeBooking = (AppCompatTextView) finder.castView(view, R.id.tvOutOfTimeBooking, "field 'tvOutOfTimeBooking'");
    // The listener is attached to the found view after the field is assigned, and it receives both
    // the binder and the fragment.
    view.setOnClickListener(new OutOfTimeClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.flTime, "field 'flTime'");
    target.flTime = (FrameLayout) finder.castView(view, R.id.flTime, "field 'flTime'");
    view = (View) finder.findRequiredView(source, R.id.tvTimeRemain, "field 'tvTimeRemain'");
    target.tvTimeRemain = (AppCompatTextView) finder.castView(view, R.id.tvTimeRemain, "field 'tvTimeRemain'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (AppCompatTextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat'");
    target.tvRepeat = (AppCompatTextView) finder.castView(view, R.id.tvRepeat, "field 'tvRepeat'");
    view = (View) finder.findRequiredView(source, R.id.ivRepeat, "field 'ivRepeat'");
    target.ivRepeat = (AppCompatImageView) finder.castView(view, R.id.ivRepeat, "field 'ivRepeat'");
    view = (View) finder.findRequiredView(source, R.id.rlOther, "field 'rlOther'");
    target.rlOther = (RelativeLayout) finder.castView(view, R.id.rlOther, "field 'rlOther'");
    view = (View) finder.findRequiredView(source, R.id.tvMember, "field 'tvMember'");
    target.tvMember = (AppCompatTextView) finder.castView(view, R.id.tvMember, "field 'tvMember'");
    view = (View) finder.findRequiredView(source, R.id.rvMember, "field 'rvMember'");
    target.rvMember = (RecyclerView) finder.castView(view, R.id.rvMember, "field 'rvMember'");
    view = (View) finder.findRequiredView(source, R.id.processTime, "field 'processTime'");
    target.processTime = (CustomGauge) finder.castView(view, R.id.processTime, "field 'processTime'");
    view = (View) finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    // viewStatusBar is declared as a plain View in the fragment, so it is stored without castView.
    target.viewStatusBar = view;
    view = (View) finder.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onClickMore'");
    target.ivMore = (AppCompatImageView) finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view.setOnClickListener(new BookingDetailMoreClickListener(this,target));
    // ivBack only gets a listener and no field keeps it, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view.setOnClickListener(new BookingDetailBackClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the fragment's field references are nulled here; the click listeners set in bind stay
    // on the views themselves.
    target.rlDetail = null;
    target.tvEventName = null;
    target.tvRoomName = null;
    target.tvLocationArea = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDate = null;
    target.tvOwner = null;
    target.tvOutOfTimeBooking = null;
    target.flTime = null;
    target.tvTimeRemain = null;
    target.tvTime = null;
    target.tvRepeat = null;
    target.ivRepeat = null;
    target.rlOther = null;
    target.tvMember = null;
    target.rvMember = null;
    target.processTime = null;
    target.viewStatusBar = null;
    target.ivMore = null;
  }
}
