/*
 * Binds SettingFragment's views: bind looks up seven views in source, casts each to its field's
 * type and stores it in the target. It also attaches a SettingClickListener to lnChooseCompany,
 * whose description names the method chooseCompany. unbind nulls the same seven fields, leaving
 * the target without references to the old view tree.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import unnamed.SettingClickListener;

import vn.com.cyretro.roombooking.customview.avatarview.AvatarView;

public class SettingFragment$$ViewBinder<T extends vn.com.cyretro.roombooking.module.booking.tabsetting.SettingFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView and castView fail with the quoted description in the message when an ID
        // is missing from the layout or has another view type.
        view = (View) finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullName'");
        target.tvFullName = (TextView) finder.castView(view, R.id.tvFullName, "field 'tvFullName'");
        view = (View) finder.findRequiredView(source, R.id.tvMail, "field 'tvMail'");
        target.tvMail = (TextView) finder.castView(view, R.id.tvMail, "field 'tvMail'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.lnChooseCompany, "field 'lnChooseCompany' and method 'chooseCompany'");
        target.lnChooseCompany = (LinearLayout) finder.castView(view, R.id.lnChooseCompany, "field 'lnChooseCompany'");
        // The listener receives this binder and the target fragment.
        view.setOnClickListener(new SettingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        // ivAvatar is cast to the custom AvatarView, so the layout must use that class for this
        // ID.
        target.ivAvatar = (AvatarView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = (View) finder.findRequiredView(source, R.id.clCompany, "field 'clCompany'");
        target.clCompany = (ConstraintLayout) finder.castView(view, R.id.clCompany, "field 'clCompany'");
        view = (View) finder.findRequiredView(source, R.id.imgArrow, "field 'imgArrow'");
        target.imgArrow = (AppCompatImageView) finder.castView(view, R.id.imgArrow, "field 'imgArrow'");
    }

    /**
     * Leaves the views' own listeners in place; only the target's references are cleared.
     */
    @Override
    public void unbind(T target)
    {
        target.tvFullName = null;
        target.tvMail = null;
        target.tvName = null;
        target.lnChooseCompany = null;
        target.ivAvatar = null;
        target.clCompany = null;
        target.imgArrow = null;
    }
}
