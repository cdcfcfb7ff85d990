/*
 * Attaches click listeners to the popup's three option views, each built from this binder and the
 * popup. Every id must exist in the bound view. No view is stored on the popup, so unbind has
 * nothing to clear and its body is empty.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.AllFilterClickListener;
import unnamed.BookingRelatedClickListener;
import unnamed.BookingByMeClickListener;

public class MyBookingTypePopup$$ViewBinder<T extends MyBookingTypePopup> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view2 = (View) finder.findRequiredView(source, R.id.tvAll, "method 'onClick'");
        view2.setOnClickListener(new AllFilterClickListener(this, target));
        view2 = (View) finder.findRequiredView(source, R.id.tvMyBooking, "method 'onClick'");
        view2.setOnClickListener(new BookingRelatedClickListener(this, target));
        view2 = (View) finder.findRequiredView(source, R.id.tvBookingByMe, "method 'onClick'");
        view2.setOnClickListener(new BookingByMeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {

    }
}
