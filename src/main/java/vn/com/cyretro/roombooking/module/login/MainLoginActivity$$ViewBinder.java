/*
 * Connects the login screen's layout to its activity. bind looks up each required view by id in
 * the source and casts it into the matching public field of the target. It also attaches click
 * listeners to nine views, including the login and back buttons, which have no field. unbind later
 * clears the nineteen field references. bind must run before any code on the target reads these
 * fields, and each listener is built with this binder and the target.
 */
package vn.com.cyretro.roombooking.module.login;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.MainLoginClickListener;
import unnamed.LoginClickListener;
import unnamed.LoginClickListener2;
import unnamed.BackClickListener;

/**
 * Writes the target's fields directly, so each field named here must stay reachable from this
 * package and keep a type that the matching layout view can be cast to.
 */
public class MainLoginActivity$$ViewBinder<T extends MainLoginActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call applies to the
        // view found just before it.
        View view;
        // findRequiredView throws when the id is not in source and puts the description text in
        // the message, so a layout missing any of these ids fails the whole bind instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.edtID, "field 'edtID'");
        // castView converts the found view to the field's type; a layout view of another class
        // makes it throw, naming the field in the error.
        target.edtID = finder.castView(view, R.id.edtID, "field 'edtID'");
        view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
        target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
        view = finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onClick'");
        target.tvForgotPassword = finder.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
        // The same LoginClickListener2 type is attached to six views: forgot password, hide
        // password, clear text, title, clear domain and the login button.
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.lnMainContent, "field 'lnMainContent'");
        target.lnMainContent = finder.castView(view, R.id.lnMainContent, "field 'lnMainContent'");
        view = finder.findRequiredView(source, R.id.ivHidePassword, "field 'ivHidePassword'");
        target.ivHidePassword = finder.castView(view, R.id.ivHidePassword, "field 'ivHidePassword'");
        view = finder.findRequiredView(source, R.id.lnHidePassword, "field 'lnHidePassword' and method 'onClick'");
        target.lnHidePassword = finder.castView(view, R.id.lnHidePassword, "field 'lnHidePassword'");
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.lnClearText, "field 'lnClearText' and method 'onClick'");
        target.lnClearText = finder.castView(view, R.id.lnClearText, "field 'lnClearText'");
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.lnPhoneEmail, "field 'lnPhoneEmail'");
        target.lnPhoneEmail = finder.castView(view, R.id.lnPhoneEmail, "field 'lnPhoneEmail'");
        view = finder.findRequiredView(source, R.id.lnPassword, "field 'lnPassword'");
        target.lnPassword = finder.castView(view, R.id.lnPassword, "field 'lnPassword'");
        view = finder.findRequiredView(source, R.id.lnDomain, "field 'lnDomain'");
        target.lnDomain = finder.castView(view, R.id.lnDomain, "field 'lnDomain'");
        view = finder.findRequiredView(source, R.id.edtDomain, "field 'edtDomain'");
        target.edtDomain = finder.castView(view, R.id.edtDomain, "field 'edtDomain'");
        view = finder.findRequiredView(source, R.id.lnClearDomain, "field 'lnClearDomain' and method 'onClick'");
        target.lnClearDomain = finder.castView(view, R.id.lnClearDomain, "field 'lnClearDomain'");
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tvSelectAnotherDomain, "field 'tvSelectAnotherDomain'");
        target.tvSelectAnotherDomain = finder.castView(view, R.id.tvSelectAnotherDomain, "field 'tvSelectAnotherDomain'");
        view = finder.findRequiredView(source, R.id.lnBackSelectAnotherDomain, "field 'lnBackSelectAnotherDomain'");
        target.lnBackSelectAnotherDomain = finder.castView(view, R.id.lnBackSelectAnotherDomain, "field 'lnBackSelectAnotherDomain'");
        view = finder.findRequiredView(source, R.id.lnBottom, "field 'lnBottom'");
        target.lnBottom = finder.castView(view, R.id.lnBottom, "field 'lnBottom'");
        view = finder.findRequiredView(source, R.id.rvLogin, "field 'rvLogin'");
        target.rvLogin = finder.castView(view, R.id.rvLogin, "field 'rvLogin'");
        view = finder.findRequiredView(source, R.id.tvMisaJsc, "field 'tvMisaJsc' and method 'onClick'");
        target.tvMisaJsc = finder.castView(view, R.id.tvMisaJsc, "field 'tvMisaJsc'");
        // tvMisaJsc, tvAmisApp and ivBack each get a listener type of their own instead of
        // LoginClickListener2.
        view.setOnClickListener(new MainLoginClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvAmisApp, "field 'tvAmisApp' and method 'onClick'");
        target.tvAmisApp = finder.castView(view, R.id.tvAmisApp, "field 'tvAmisApp'");
        view.setOnClickListener(new LoginClickListener(this, target));
        // btnLogin and ivBack get only a listener and no field on the target, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.edtID = null;
        target.edtPassword = null;
        target.tvForgotPassword = null;
        target.lnMainContent = null;
        target.ivHidePassword = null;
        target.lnHidePassword = null;
        target.lnClearText = null;
        target.tvTitle = null;
        target.lnPhoneEmail = null;
        target.lnPassword = null;
        target.lnDomain = null;
        target.edtDomain = null;
        target.lnClearDomain = null;
        target.tvSelectAnotherDomain = null;
        target.lnBackSelectAnotherDomain = null;
        target.lnBottom = null;
        target.rvLogin = null;
        target.tvMisaJsc = null;
        target.tvAmisApp = null;
    }

}
