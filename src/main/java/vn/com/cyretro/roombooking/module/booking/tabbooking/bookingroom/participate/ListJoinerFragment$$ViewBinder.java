/*
 * Connects the layout views of ListJoinerFragment to its public fields and wires up its click
 * handling. bind looks up each required view in source by id, casts it and stores it on target.
 * unbind later nulls those same fields, so the fragment stops holding the views.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.DoneClickListener;
import unnamed.AddEmailClickListener;

public class ListJoinerFragment$$ViewBinder<T extends ListJoinerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is findRequiredView followed by castView; the quoted text names the field in
        // the error raised when the view is missing or has the wrong type.
        target.frameListJoiner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.frameListJoiner, "field 'frameListJoiner'"), R.id.frameListJoiner, "field 'frameListJoiner'");
        target.edtEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'");
        target.ivAdd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'");
        target.lnAddEmail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnAddEmail, "field 'lnAddEmail'"), R.id.lnAddEmail, "field 'lnAddEmail'");
        // btnDone is looked up once and serves both the field and the click listener, so the
        // description mentions both uses.
        View view = (View) finder.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onClick'");
        target.btnDone = (LinearLayout) finder.castView(view, R.id.btnDone, "field 'btnDone'");
        // Listeners go on btnDone here and on ivAddEmail just below; ivAddEmail gets only a
        // listener and no field, so unbind has nothing to clear for it.
        view.setOnClickListener(new DoneClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ivAddEmail, "method 'onClick'")).setOnClickListener(new AddEmailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay on their views.
        target.frameListJoiner = null;
        target.edtEmail = null;
        target.ivAdd = null;
        target.lnAddEmail = null;
        target.btnDone = null;
    }
}
