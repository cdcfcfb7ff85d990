/*
 * Connects CalendarDialogFragment's public view fields to the dialog layout through Butter Knife.
 * bind finds each view by id in the source, casts it to the field's type and assigns it; unbind
 * sets the same fields back to null. The tvSave and tvCancel views also get click listeners built
 * from this binder and the target. Every lookup is required, so an id missing from the layout
 * makes bind fail instead of leaving a null field.
 */
package vn.com.cyretro.roombooking.customview;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class CalendarDialogFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.customview.CalendarDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and appears only in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'");
    target.tvCurrentMonth = finder.castView(view, R.id.tvCurrentMonth, "field 'tvCurrentMonth'");
    view = finder.findRequiredView(source, R.id.tvCurrentSelected, "field 'tvCurrentSelected'");
    target.tvCurrentSelected = finder.castView(view, R.id.tvCurrentSelected, "field 'tvCurrentSelected'");
    view = finder.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious'");
    target.ivPrevious = finder.castView(view, R.id.ivPrevious, "field 'ivPrevious'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    // The view with id calendarView is stored in the field named widget.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'widget'");
    target.widget = finder.castView(view, R.id.calendarView, "field 'widget'");
    view = finder.findRequiredView(source, R.id.rlHour, "field 'rlHour'");
    target.rlHour = finder.castView(view, R.id.rlHour, "field 'rlHour'");
    view = finder.findRequiredView(source, R.id.wpHour, "field 'wpHour'");
    target.wpHour = finder.castView(view, R.id.wpHour, "field 'wpHour'");
    view = finder.findRequiredView(source, R.id.wpMinute, "field 'wpMinute'");
    target.wpMinute = finder.castView(view, R.id.wpMinute, "field 'wpMinute'");
    view = finder.findRequiredView(source, R.id.lnSave, "field 'lnSave'");
    target.lnSave = finder.castView(view, R.id.lnSave, "field 'lnSave'");
    view = finder.findRequiredView(source, R.id.lnTitle, "field 'lnTitle'");
    target.lnTitle = finder.castView(view, R.id.lnTitle, "field 'lnTitle'");
    // The description also names the onClick method, since this view drives a handler as well as a
    // field.
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    ((View) view).setOnClickListener(
      new unnamed.CalendarDialogSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    ((View) view).setOnClickListener(
      new unnamed.CalendarDialogClickListener(this, target));
  }

  /**
   * Clears every field that bind set, so the fragment no longer refers to the old views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCurrentMonth = null;
    target.tvCurrentSelected = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.widget = null;
    target.rlHour = null;
    target.wpHour = null;
    target.wpMinute = null;
    target.lnSave = null;
    target.lnTitle = null;
    target.tvSave = null;
    target.tvCancel = null;
  }
}
