/*
 * Passes a debounced click, with its view, to TernantCompanyActivity.onClick; taps before the base
 * class's posted re-enable runs are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity$$ViewBinder;

/**
 * Click on ivBack: handed to TernantCompanyActivity.onClick.
 */
public class TernantCompanyBackClickListener extends DebouncingOnClickListener {
    public final TernantCompanyActivity$$ViewBinder binder;
    public final TernantCompanyActivity target;

    public TernantCompanyBackClickListener(TernantCompanyActivity$$ViewBinder binder, TernantCompanyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // TernantCompanyContinueClickListener calls the same onClick, so this view is what
        // separates the back click from the continue click.
        target.onClick(view);
    }
}
