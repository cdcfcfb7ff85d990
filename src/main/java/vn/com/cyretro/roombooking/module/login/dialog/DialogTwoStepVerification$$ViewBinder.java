/*
 * Connects nine layout views of the two-step verification dialog to its public fields. It attaches
 * click listeners to five of them: the authenticator app, mail and SMS rows, the return-to-login
 * text and the cancel text. The two divider lines and the two description texts get no listener.
 * unbind sets the same nine fields back to null, so the dialog must not touch them after that.
 */
package vn.com.cyretro.roombooking.module.login.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.TwoStepVerificationAppClickListener;
import unnamed.TwoStepVerificationCancelClickListener;
import unnamed.TwoStepVerificationMailClickListener;
import unnamed.TwoStepVerificationReturnLoginClickListener;
import unnamed.TwoStepVerificationSmsClickListener;

public class DialogTwoStepVerification$$ViewBinder<T extends DialogTwoStepVerification> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for each clickable id: it is looked up as a required view, cast
        // into the field, and then given its listener.
        view = finder.findRequiredView(source, R.id.lnVerificationApp, "field 'lnVerificationApp' and method 'onViewClicked'");
        target.lnVerificationApp = finder.castView(view, R.id.lnVerificationApp, "field 'lnVerificationApp'");
        view.setOnClickListener(new TwoStepVerificationAppClickListener(this, target));
        // The divider views are stored as plain View objects, so they need no cast.
        target.lineApp = finder.findRequiredView(source, R.id.lineApp, "field 'lineApp'");
        // Text views without a click handler are looked up and cast in one step, with no local
        // variable kept.
        target.tvVerificationEmail = finder.castView(finder.findRequiredView(source, R.id.tvVerificationEmail, "field 'tvVerificationEmail'"), R.id.tvVerificationEmail, "field 'tvVerificationEmail'");
        view = finder.findRequiredView(source, R.id.lnVerificationMail, "field 'lnVerificationMail' and method 'onViewClicked'");
        target.lnVerificationMail = finder.castView(view, R.id.lnVerificationMail, "field 'lnVerificationMail'");
        view.setOnClickListener(new TwoStepVerificationMailClickListener(this, target));
        target.lineEmail = finder.findRequiredView(source, R.id.lineEmail, "field 'lineEmail'");
        target.tvVerificationPhone = finder.castView(finder.findRequiredView(source, R.id.tvVerificationPhone, "field 'tvVerificationPhone'"), R.id.tvVerificationPhone, "field 'tvVerificationPhone'");
        view = finder.findRequiredView(source, R.id.lnVerificationSMS, "field 'lnVerificationSMS' and method 'onViewClicked'");
        target.lnVerificationSMS = finder.castView(view, R.id.lnVerificationSMS, "field 'lnVerificationSMS'");
        view.setOnClickListener(new TwoStepVerificationSmsClickListener(this, target));
        // The return-login and cancel texts are wired the same way as the rows, each with its own
        // listener object.
        view = finder.findRequiredView(source, R.id.tvReturnLogin, "field 'tvReturnLogin' and method 'onViewClicked'");
        target.tvReturnLogin = finder.castView(view, R.id.tvReturnLogin, "field 'tvReturnLogin'");
        view.setOnClickListener(new TwoStepVerificationReturnLoginClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view.setOnClickListener(new TwoStepVerificationCancelClickListener(this, target));
    }

    /**
     * Every field set in bind is cleared here; the listeners are not removed from the views.
     */
    @Override
    public void unbind(T target) {
        target.lnVerificationApp = null;
        target.lineApp = null;
        target.tvVerificationEmail = null;
        target.lnVerificationMail = null;
        target.lineEmail = null;
        target.tvVerificationPhone = null;
        target.lnVerificationSMS = null;
        target.tvReturnLogin = null;
        target.tvCancel = null;
    }
}
