/*
 * Binds the add-booking screen's toolbar, app bar, form fields, progress bar and scroll container
 * into an AddBookingFragment by id, and hooks the clickable form rows to listeners. unbind clears
 * the same fourteen fields. Unlike the bottom sheet's binder, each clickable view gets a listener
 * class of its own: room, start time, end time, repeat, end repeat, participants and add room.
 * Each listener is given this binder and the target, so the class decides which action runs, not
 * the clicked view.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.FragmentAddRoomClickListener;
import unnamed.FragmentEndRepeatClickListener;
import unnamed.FragmentEndTimeClickListener;
import unnamed.FragmentParticipantsClickListener;
import unnamed.FragmentRepeatClickListener;
import unnamed.FragmentRoomClickListener;
import unnamed.FragmentStartTimeClickListener;

import vn.com.cyretro.roombooking.customview.CustomEditTextV2;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;

public class AddBookingFragment$$ViewBinder<T extends AddBookingFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run top to bottom and stop at the first missing id, because findRequiredView throws
     * with the quoted description. Fields assigned before that point stay set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // customToolbar and appBarToolbar are bound only for the fragment, not the bottom sheet,
        // so these ids must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.customToolbar, "field 'customToolbar'");
        target.customToolbar = finder.castView(view, R.id.customToolbar, "field 'customToolbar'");
        view = finder.findRequiredView(source, R.id.appBarToolbar, "field 'appBarToolbar'");
        target.appBarToolbar = finder.castView(view, R.id.appBarToolbar, "field 'appBarToolbar'");
        view = finder.findRequiredView(source, R.id.etContentBooking, "field 'etContentBooking'");
        target.etContentBooking = finder.castView(view, R.id.etContentBooking, "field 'etContentBooking'");
        view = finder.findRequiredView(source, R.id.tvRoom, "field 'tvRoom' and method 'onClick'");
        target.tvRoom = finder.castView(view, R.id.tvRoom, "field 'tvRoom'");
        // The listener is created per view and holds the target, so the fragment stays reachable
        // for as long as the view keeps its listener.
        view.setOnClickListener(new FragmentRoomClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
        view.setOnClickListener(new FragmentStartTimeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
        view.setOnClickListener(new FragmentEndTimeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat' and method 'onClick'");
        target.tvRepeat = finder.castView(view, R.id.tvRepeat, "field 'tvRepeat'");
        view.setOnClickListener(new FragmentRepeatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvEndRepeat, "field 'tvEndRepeat' and method 'onClick'");
        target.tvEndRepeat = finder.castView(view, R.id.tvEndRepeat, "field 'tvEndRepeat'");
        view.setOnClickListener(new FragmentEndRepeatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvParticipants, "field 'tvParticipants' and method 'onClick'");
        target.tvParticipants = finder.castView(view, R.id.tvParticipants, "field 'tvParticipants'");
        view.setOnClickListener(new FragmentParticipantsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.etNote, "field 'etNote'");
        target.etNote = finder.castView(view, R.id.etNote, "field 'etNote'");
        view = finder.findRequiredView(source, R.id.tvAddRoom, "field 'tvAddRoom' and method 'onClick'");
        target.tvAddRoom = finder.castView(view, R.id.tvAddRoom, "field 'tvAddRoom'");
        view.setOnClickListener(new FragmentAddRoomClickListener(this, target));
        // Like the other cast fields, progress_bar must be of a type assignable to its field, or
        // castView fails.
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
        target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.lnMainContent, "field 'lnMainContent'");
        target.lnMainContent = finder.castView(view, R.id.lnMainContent, "field 'lnMainContent'");
    }

    /**
     * Sets all fourteen fields back to null. The listeners attached in bind are not removed here;
     * they stay on the views.
     */
    @Override public void unbind(T target) {
        target.customToolbar = null;
        target.appBarToolbar = null;
        target.etContentBooking = null;
        target.tvRoom = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvRepeat = null;
        target.tvEndRepeat = null;
        target.tvParticipants = null;
        target.etNote = null;
        target.tvAddRoom = null;
        target.progress_bar = null;
        target.scrollView = null;
        target.lnMainContent = null;
    }
}
