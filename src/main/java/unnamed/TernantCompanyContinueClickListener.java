/*
 * Sends a debounced click and its view to TernantCompanyActivity.onClick; the base class drops
 * taps until its posted re-enable runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity$$ViewBinder;

/**
 * Click on btnContinue: handed to TernantCompanyActivity.onClick.
 */
public class TernantCompanyContinueClickListener extends DebouncingOnClickListener {
    public final TernantCompanyActivity$$ViewBinder binder;
    public final TernantCompanyActivity target;

    public TernantCompanyContinueClickListener(TernantCompanyActivity$$ViewBinder binder, TernantCompanyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Shares onClick with TernantCompanyBackClickListener; the view passed is the only thing
        // marking this as the continue click.
        target.onClick(view);
    }
}
