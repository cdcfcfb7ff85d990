/*
 * Butter Knife view binder for AddEditBookingV2Fragment. bind finds each required view in the
 * layout source by its resource ID and casts it to the field's type. It assigns the view to the
 * fragment's field and, for clickable rows, attaches a listener object that holds this binder and
 * the target. unbind clears only the view fields; the click listeners set in bind stay on their
 * views. findRequiredView fails when an ID is missing from the layout. The quoted description
 * strings only appear in that failure message.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.AddEditBookingRepeatClickListener;
import unnamed.ChooseRoomClickListener;
import unnamed.CloseClickListener;
import unnamed.EditRoomClickListener;
import unnamed.GoToParticipantClickListener;
import unnamed.GoToSelectRepeatClickListener;
import unnamed.ShowEndTimeClickListener;
import unnamed.ShowStartTimeClickListener;

import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;

public class AddEditBookingV2Fragment$$ViewBinder<T extends AddEditBookingV2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.etContentBooking, "field 'etContentBooking'");
        target.etContentBooking = (AppCompatEditText) finder.castView(view, R.id.etContentBooking, "field 'etContentBooking'");
        view = (View) finder.findRequiredView(source, R.id.etNote, "field 'etNote'");
        target.etNote = (AppCompatEditText) finder.castView(view, R.id.etNote, "field 'etNote'");
        // The description names both the field and the click method, so a missing view reports
        // both in its error.
        view = (View) finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'showStartTimeDialog'");
        target.tvStartTime = (CustomViewInputDetail) finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
        view.setOnClickListener(new ShowStartTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'showEndTimeDialog'");
        target.tvEndTime = (CustomViewInputDetail) finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
        view.setOnClickListener(new ShowEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvRoom, "field 'tvRoom' and method 'chooseRoom'");
        target.tvRoom = (CustomViewInputDetail) finder.castView(view, R.id.tvRoom, "field 'tvRoom'");
        view.setOnClickListener(new ChooseRoomClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat' and method 'goToSelectRepeat'");
        target.tvRepeat = (CustomViewInputDetail) finder.castView(view, R.id.tvRepeat, "field 'tvRepeat'");
        view.setOnClickListener(new GoToSelectRepeatClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvParticipants, "field 'tvParticipants' and method 'goToParticipant'");
        target.tvParticipants = (CustomViewInputDetail) finder.castView(view, R.id.tvParticipants, "field 'tvParticipants'");
        view.setOnClickListener(new GoToParticipantClickListener(this, target));
        // The description names goToSelectRepeat, like tvRepeat's, but the attached handler is an
        // AddEditBookingRepeatClickListener instance.
        view = (View) finder.findRequiredView(source, R.id.tvEndRepeat, "field 'tvEndRepeat' and method 'goToSelectRepeat'");
        target.tvEndRepeat = (CustomViewInputDetail) finder.castView(view, R.id.tvEndRepeat, "field 'tvEndRepeat'");
        view.setOnClickListener(new AddEditBookingRepeatClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rvJoiner, "field 'rvJoiner'");
        target.rvJoiner = (RecyclerView) finder.castView(view, R.id.rvJoiner, "field 'rvJoiner'");
        view = (View) finder.findRequiredView(source, R.id.imgArrow, "field 'imgArrow'");
        target.imgArrow = (ImageView) finder.castView(view, R.id.imgArrow, "field 'imgArrow'");
        // Layout ID tvCancel is stored in the field tvCancelAddEdit. The field name only appears
        // in the description, so renaming either side must keep the two in step.
        view = (View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancelAddEdit'");
        target.tvCancelAddEdit = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancelAddEdit'");
        // tvAddRoom and icCloseBottomSheet get only a click listener and no field, which is why
        // unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.tvAddRoom, "method 'onEditUpdateRoom'");
        view.setOnClickListener(new EditRoomClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.icCloseBottomSheet, "method 'close'");
        view.setOnClickListener(new CloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.etContentBooking = null;
        target.etNote = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvRoom = null;
        target.tvRepeat = null;
        target.tvParticipants = null;
        target.tvEndRepeat = null;
        target.rvJoiner = null;
        target.imgArrow = null;
        target.tvCancelAddEdit = null;
    }
}
