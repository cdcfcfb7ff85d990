/*
 * Wires the bottom sheet's layout views into the fields of an AddBookingBottomSheet. bind looks up
 * each view by id in source, casts it to the field's type, stores it, and attaches click listeners
 * to the tappable views. unbind later clears the same twelve fields. bind must run once the layout
 * exists and before the sheet reads any of these fields.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.AddBookingSheetClickListener;

import vn.com.cyretro.roombooking.customview.CustomEditTextV2;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;

public class AddBookingBottomSheet$$ViewBinder<T extends AddBookingBottomSheet> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception that names the quoted description when an id is
     * missing, so every id here must exist in the sheet's layout. The single view variable is
     * reused for each lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etContentBooking, "field 'etContentBooking'");
        target.etContentBooking = finder.castView(view, R.id.etContentBooking, "field 'etContentBooking'");
        view = finder.findRequiredView(source, R.id.tvRoom, "field 'tvRoom' and method 'onClick'");
        target.tvRoom = finder.castView(view, R.id.tvRoom, "field 'tvRoom'");
        // Each of the seven clickable views gets its own AddBookingSheetClickListener, built from
        // this binder and the target. All of them are the same class with the same arguments, so
        // any difference between clicks can only come from the view that the listener receives.
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat' and method 'onClick'");
        target.tvRepeat = finder.castView(view, R.id.tvRepeat, "field 'tvRepeat'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvEndRepeat, "field 'tvEndRepeat' and method 'onClick'");
        target.tvEndRepeat = finder.castView(view, R.id.tvEndRepeat, "field 'tvEndRepeat'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvParticipants, "field 'tvParticipants' and method 'onClick'");
        target.tvParticipants = finder.castView(view, R.id.tvParticipants, "field 'tvParticipants'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        // etNote gets no click listener; like etContentBooking, it is only stored as a field.
        view = finder.findRequiredView(source, R.id.etNote, "field 'etNote'");
        target.etNote = finder.castView(view, R.id.etNote, "field 'etNote'");
        view = finder.findRequiredView(source, R.id.tvAddRoom, "field 'tvAddRoom' and method 'onClick'");
        target.tvAddRoom = finder.castView(view, R.id.tvAddRoom, "field 'tvAddRoom'");
        view.setOnClickListener(new AddBookingSheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.lnMainContent, "field 'lnMainContent'");
        target.lnMainContent = finder.castView(view, R.id.lnMainContent, "field 'lnMainContent'");
        // vMarginTop is stored as a plain View without castView, so the layout may use any widget
        // type for it.
        target.vMarginTop = finder.findRequiredView(source, R.id.vMarginTop, "field 'vMarginTop'");
    }

    /**
     * Nulls every field bound above, so the sheet stops referencing the views once its layout goes
     * away. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.etContentBooking = null;
        target.tvRoom = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvRepeat = null;
        target.tvEndRepeat = null;
        target.tvParticipants = null;
        target.etNote = null;
        target.tvAddRoom = null;
        target.scrollView = null;
        target.lnMainContent = null;
        target.vMarginTop = null;
    }
}
