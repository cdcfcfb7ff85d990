/*
 * Shows a license notice that the user cannot close by tapping outside it or by cancelling.
 * newInstance stores the license entity and the close callback directly on the fragment; the
 * argument bundle stays empty. initView binds the views, fills the title and body from the entity
 * and attaches the close handler. The body is parsed as HTML and is hidden when it is empty. The
 * dialog width is the screen width minus a fixed scalable margin.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.intuit.sdp.R;

import unnamed.CloseLicenseClickListener;

import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LicenseEntity;

public class DialogMessageAlertLicense extends BaseDialogFragment{
    public ICloseLicense mCloseLicense;
    public LicenseEntity mLicenseEntity;

    public TextView tvClose;
    public TextView tvBody;
    public TextView tvTitle;

    public static DialogMessageAlertLicense newInstance(LicenseEntity mLicenseEntity,ICloseLicense mCloseLicense){
        Bundle args = new Bundle();
        DialogMessageAlertLicense fragment = new DialogMessageAlertLicense();
        fragment.setArguments(args);
        fragment.mLicenseEntity = mLicenseEntity;
        fragment.mCloseLicense = mCloseLicense;
        return fragment;
    }
    @Override
    public int getDialogWidth() {
        return MISACommon.getScreenWidth(getActivity()) - getResources().getDimensionPixelOffset(R.dimen._20sdp);
    }

    @Override
    public boolean cancelOnTouchOutSide() {
        return false;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Outside touches are blocked here as well as through cancelOnTouchOutSide, and
            // onStart turns off cancelling as a whole.
            getDialog().setCanceledOnTouchOutside(false);
            if(MISACommon.isNullOrEmpty(mLicenseEntity.getBody())){
                tvBody.setVisibility(View.GONE);
            }else {
                tvBody.setText(Html.fromHtml(mLicenseEntity.getBody()));
            }
            tvClose.setText(getString(com.misa.roombooking.R.string.Close_v1));
            tvTitle.setText(mLicenseEntity.getTitle());
            // The click handler is given this fragment, so it has access to mCloseLicense and the
            // dialog.
            tvClose.setOnClickListener(new CloseLicenseClickListener(this));
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return com.misa.roombooking.R.layout.dialog_message_alert_license_fragment;
    }

    /**
     * Cancelling is turned off each time the dialog starts, so the back press does not close it.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
    }

    @Override
    public String getTAG() {
        return null;
    }

    /**
     * Implemented by the caller and held in mCloseLicense, so the caller learns when the notice is
     * closed.
     */
    public interface ICloseLicense {
        void onClose();
    }
}
