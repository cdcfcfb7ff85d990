/*
 * Attaches ParticipantV2Fragment to its inflated layout. bind looks up each view by ID, casts the
 * nine that have fields into the fragment, and sets click listeners built from this binder and the
 * fragment on six controls. Four of those controls (ivBack, tvConfirm, icAdd, icCloseBottomSheet)
 * have no field and are reached only here. unbind nulls the nine fields.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.ParticipantCancelClickListener;
import unnamed.DoneClickListener;
import unnamed.BackClickListener;
import unnamed.ConfirmClickListener;
import unnamed.AddJoinerClickListener;
import unnamed.CloseBottomSheetClickListener;

import vn.com.cyretro.roombooking.customview.CustomSearchBar;

public class ParticipantV2Fragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an ID is absent from the layout, and castView throws when the
    // view has a different type. Each message carries the quoted label, so every view listed here
    // must exist in the layout with this type.
    view = (View) finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = (CustomSearchBar) finder.castView(view, R.id.searchView, "field 'searchView'");
    view = (View) finder.findRequiredView(source, R.id.rvParticipate, "field 'rvParticipate'");
    target.rvParticipate = (RecyclerView) finder.castView(view, R.id.rvParticipate, "field 'rvParticipate'");
    view = (View) finder.findRequiredView(source, R.id.rvAvatar, "field 'rvAvatar'");
    target.rvAvatar = (RecyclerView) finder.castView(view, R.id.rvAvatar, "field 'rvAvatar'");
    // The label names both the field and onCancel, so an error message points at both uses of
    // tvCancel.
    view = (View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view.setOnClickListener(
      new ParticipantCancelClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.addEmailBottomSheet, "field 'addEmailBottomSheet'");
    target.addEmailBottomSheet = (LinearLayout) finder.castView(view, R.id.addEmailBottomSheet, "field 'addEmailBottomSheet'");
    view = (View) finder.findRequiredView(source, R.id.edt, "field 'edt'");
    target.edt = (EditText) finder.castView(view, R.id.edt, "field 'edt'");
    view = (View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'done'");
    target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view.setOnClickListener(
      new DoneClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.rcvInvited, "field 'rcvInvited'");
    target.rcvInvited = (RecyclerView) finder.castView(view, R.id.rcvInvited, "field 'rcvInvited'");
    view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    // ivBack, tvConfirm, icAdd and icCloseBottomSheet are looked up only to take a click listener,
    // so their labels name a method and no field.
    view = (View) finder.findRequiredView(source, R.id.ivBack, "method 'back'");
    view.setOnClickListener(
      new BackClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.tvConfirm, "method 'confirm'");
    view.setOnClickListener(
      new ConfirmClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.icAdd, "method 'addJoiner'");
    view.setOnClickListener(
      new AddJoinerClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.icCloseBottomSheet, "method 'closeAddEmailBottomSheet'");
    view.setOnClickListener(
      new CloseBottomSheetClickListener(this, target)
    );
  }

  /**
   * Only field references are cleared, so the fragment stops holding views after unbind. The
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.searchView = null;
    target.rvParticipate = null;
    target.rvAvatar = null;
    target.tvCancel = null;
    target.addEmailBottomSheet = null;
    target.edt = null;
    target.tvDone = null;
    target.rcvInvited = null;
    target.tvNoData = null;
  }
}
