/*
 * Hands a debounced click and its view to DialogTwoStepVerification.onViewClicked; taps that come
 * before the base class's posted re-enable are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.login.dialog.DialogTwoStepVerification;
import vn.com.cyretro.roombooking.module.login.dialog.DialogTwoStepVerification$$ViewBinder;

/**
 * Click on lnVerificationSMS: handed to DialogTwoStepVerification.onViewClicked.
 */
public class TwoStepVerificationSmsClickListener extends DebouncingOnClickListener {
    public final DialogTwoStepVerification$$ViewBinder binder;
    public final DialogTwoStepVerification target;

    public TwoStepVerificationSmsClickListener(DialogTwoStepVerification$$ViewBinder binder, DialogTwoStepVerification target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Five listeners share onViewClicked; the view passed here is what tells the fragment that
        // the SMS row was tapped.
        target.onViewClicked(view);
    }
}
