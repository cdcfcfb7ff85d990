/*
 * Binds TwoFactorAuthActivity's view fields to layout views through ButterKnife's Finder, and
 * clears them again. bind looks up each view by its R.id, casts it to the field's type and stores
 * it on the target. The six clickable views (lnClearText, tvAnotherWay, btnLogin, tvBackToLogin,
 * ivBack and lnBackground) each get their own TwoFactorAuthClickListener, built from this binder
 * and the target. The description strings name onViewClicked as their handler. unbind nulls the
 * fields so the activity no longer holds the views.
 */
package vn.com.cyretro.roombooking.module.login.twofactor;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.TwoFactorAuthClickListener;

/**
 * The type parameter lets the same binder fill any TwoFactorAuthActivity subclass, because it only
 * writes fields declared there.
 */
public class TwoFactorAuthActivity$$ViewBinder<T extends TwoFactorAuthActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks the id and puts the description string in
        // its message. viewStatusBar is typed as a plain View, so no castView step is needed.
        view = (View) finder.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.viewStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.edtVerificationCode, "field 'edtVerificationCode'");
        target.edtVerificationCode = (EditText) finder.castView(view, R.id.edtVerificationCode, "field 'edtVerificationCode'");
        // Views that are both a field and a click target are cast and stored first, then get their
        // listener.
        view = (View) finder.findRequiredView(source, R.id.lnClearText, "field 'lnClearText' and method 'onViewClicked'");
        target.lnClearText = (LinearLayout) finder.castView(view, R.id.lnClearText, "field 'lnClearText'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.lnVerificationCode, "field 'lnVerificationCode'");
        target.lnVerificationCode = (LinearLayout) finder.castView(view, R.id.lnVerificationCode, "field 'lnVerificationCode'");
        view = (View) finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
        target.tvError = (TextView) finder.castView(view, R.id.tvError, "field 'tvError'");
        view = (View) finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
        target.cbCheck = (AppCompatCheckBox) finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
        view = (View) finder.findRequiredView(source, R.id.tvAnotherWay, "field 'tvAnotherWay' and method 'onViewClicked'");
        target.tvAnotherWay = (TextView) finder.castView(view, R.id.tvAnotherWay, "field 'tvAnotherWay'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = (TextView) finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvBackToLogin, "field 'tvBackToLogin' and method 'onViewClicked'");
        target.tvBackToLogin = (TextView) finder.castView(view, R.id.tvBackToLogin, "field 'tvBackToLogin'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.lnMainContent, "field 'lnMainContent'");
        target.lnMainContent = (LinearLayout) finder.castView(view, R.id.lnMainContent, "field 'lnMainContent'");
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (AppCompatImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
        // lnBackground only receives a click listener and has no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.lnBackground, "method 'onViewClicked'");
        view.setOnClickListener(new TwoFactorAuthClickListener(this, target));
    }

    /**
     * Nulls the same thirteen fields that bind set. Listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.viewStatusBar = null;
        target.tvTitle = null;
        target.edtVerificationCode = null;
        target.lnClearText = null;
        target.lnVerificationCode = null;
        target.tvError = null;
        target.cbCheck = null;
        target.tvAnotherWay = null;
        target.btnLogin = null;
        target.tvBackToLogin = null;
        target.lnMainContent = null;
        target.scrollView = null;
        target.ivBack = null;
    }
}
