/*
 * Connects the company-choice screen's layout views to the public fields of TernantCompanyActivity
 * and attaches click listeners to the continue and back buttons. bind has to run before the
 * activity reads btnContinue, rcvData or viewStatusBar, and unbind clears those three fields
 * again.
 */
package vn.com.cyretro.roombooking.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.TernantCompanyBackClickListener;
import unnamed.TernantCompanyContinueClickListener;

import vn.com.cyretro.roombooking.customview.MaxHeightRecyclerView;

public class TernantCompanyActivity$$ViewBinder<T extends TernantCompanyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks the view up by id, and ButterKnife uses the description string in
        // its error if the id is missing; the same instance is then cast into the field and given
        // a listener.
        view = finder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
        target.btnContinue = finder.castView(view, R.id.btnContinue, "field 'btnContinue'");
        view.setOnClickListener(new TernantCompanyContinueClickListener(this, target));
        target.rcvData = finder.castView(finder.findRequiredView(source, R.id.rcvData, "field 'rcvData'"), R.id.rcvData, "field 'rcvData'");
        target.viewStatusBar = finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        // ivBack gets only a listener and has no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view.setOnClickListener(new TernantCompanyBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.btnContinue = null;
        target.rcvData = null;
        target.viewStatusBar = null;
    }
}
