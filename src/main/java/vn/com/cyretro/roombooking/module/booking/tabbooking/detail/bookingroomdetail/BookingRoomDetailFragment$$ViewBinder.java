/*
 * Wires the booking detail fragment's layout into its public fields and click handling. bind finds
 * each view by resource id in the source, casts it to the field's type and stores it on the
 * target. Three views (participants, delete-current and copy) also get a FragmentClickListener
 * built from this binder and the target, and the fragment's onClick switches on exactly these ids.
 * unbind clears the stored fields, so bind must run before the fragment touches any view, and no
 * field may be used after unbind.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.FragmentClickListener;

import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;

public class BookingRoomDetailFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup and only carries the current result into the field assignment
    // or the listener call.
    View view;
    // findRequiredView throws an exception naming the description string when the id is absent
    // from the layout, so every field here is mandatory. viewDim needs no cast because its field
    // is a plain View.
    view = (View) finder.findRequiredView(source, R.id.viewDim, "field 'viewDim'");
    target.viewDim = (View) view;
    // castView checks the found view against the field type and reports a mismatch using the same
    // description, instead of failing later with a bare ClassCastException.
    view = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frameContainer, "field 'frameContainer'"), R.id.frameContainer, "field 'frameContainer'");
    target.frameContainer = (FrameLayout) view;
    view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'"), R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = (LinearLayout) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvNodata, "field 'tvNodata'"), R.id.tvNodata, "field 'tvNodata'");
    target.tvNodata = (CustomTextViewReguler) view;
    view = (CustomProgessBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = (CustomProgessBar) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvContent = (CustomTextViewReguler) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'"), R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = (CustomTextViewReguler) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate'"), R.id.tvStartDate, "field 'tvStartDate'");
    target.tvStartDate = (CustomTextViewReguler) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'"), R.id.tvStartTime, "field 'tvStartTime'");
    target.tvStartTime = (CustomTextViewReguler) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvRepeatType, "field 'tvRepeatType'"), R.id.tvRepeatType, "field 'tvRepeatType'");
    target.tvRepeatType = (CustomTextViewReguler) view;
    view = (CustomTextViewReguler) finder.castView((View) finder.findRequiredView(source, R.id.tvToDate, "field 'tvToDate'"), R.id.tvToDate, "field 'tvToDate'");
    target.tvToDate = (CustomTextViewReguler) view;
    // When a view is both a field and a click target, the found view stays uncast in view, so the
    // listener can be set on it after the typed field is stored.
    view = (View) finder.findRequiredView(source, R.id.tvParticipants, "field 'tvParticipants' and method 'onClick'");
    target.tvParticipants = (CustomViewInputDetail) finder.castView(view, R.id.tvParticipants, "field 'tvParticipants'");
    // The fragment's onClick handles this id, together with lnDeleteCurrent and lnCopy.
    view.setOnClickListener(new FragmentClickListener(this, target));
    view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNote, "field 'tvNote'"), R.id.tvNote, "field 'tvNote'");
    target.tvNote = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.lnDeleteCurrent, "field 'lnDeleteCurrent' and method 'onClick'");
    target.lnDeleteCurrent = (LinearLayout) finder.castView(view, R.id.lnDeleteCurrent, "field 'lnDeleteCurrent'");
    view.setOnClickListener(new FragmentClickListener(this, target));
    view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnRepeat, "field 'lnRepeat'"), R.id.lnRepeat, "field 'lnRepeat'");
    target.lnRepeat = (LinearLayout) view;
    view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'"), R.id.lnNote, "field 'lnNote'");
    target.lnNote = (LinearLayout) view;
    view = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnParticipate, "field 'lnParticipate'"), R.id.lnParticipate, "field 'lnParticipate'");
    target.lnParticipate = (LinearLayout) view;
    // lnCopy is looked up only for its click listener. The target has no field for it, so unbind
    // has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.lnCopy, "method 'onClick'");
    view.setOnClickListener(new FragmentClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; listeners set in bind are not removed. Every
    // field assigned in bind is nulled, so the fragment must not read them after this point.
    target.viewDim = null;
    target.frameContainer = null;
    target.lnContainer = null;
    target.tvNodata = null;
    target.progress_bar = null;
    target.tvContent = null;
    target.tvEmail = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvRepeatType = null;
    target.tvToDate = null;
    target.tvParticipants = null;
    target.tvNote = null;
    target.lnDeleteCurrent = null;
    target.lnRepeat = null;
    target.lnNote = null;
    target.lnParticipate = null;
    }
}
