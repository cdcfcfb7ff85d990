/*
 * Binds the booking detail menu popup's layout views to its fields and attaches click listeners.
 * bind looks up four required views in source by id, stores the delete, edit and duplicate views
 * on the target, and gives each of the four a listener built from this binder and the target.
 * unbind clears those three fields; the add-reminder view only gets a listener, so it has no field
 * to clear.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.DeleteClickListener;
import unnamed.EditClickListener;
import unnamed.DuplicateClickListener;
import unnamed.AddReminderClickListener;

public class BookingDetailMenuPopup$$ViewBinder<T extends BookingDetailMenuPopup> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // The one view variable is reused for every lookup, so each listener has to be set before the
    // next lookup replaces the reference.
    View view;
    // ButterKnife's required lookup fails when the id is absent from source, and this description
    // text names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.lnDelete, "field 'lnDelete' and method 'onClick'");
    target.lnDelete = finder.castView(view, R.id.lnDelete, "field 'lnDelete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lnEdit, "field 'lnEdit' and method 'onClick'");
    target.lnEdit = finder.castView(view, R.id.lnEdit, "field 'lnEdit'");
    view.setOnClickListener(new EditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lnDuplicate, "field 'lnDuplicate' and method 'onClick'");
    target.lnDuplicate = finder.castView(view, R.id.lnDuplicate, "field 'lnDuplicate'");
    view.setOnClickListener(new DuplicateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lnAddReminder, "method 'onClick'");
    view.setOnClickListener(new AddReminderClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.lnDelete = null;
    target.lnEdit = null;
    target.lnDuplicate = null;
  }
}
