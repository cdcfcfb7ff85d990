/*
 * Dialog that lists other ways to receive a login verification code, using the data in
 * loginWithOTPAnotherWay. newInstance stores that data and the listener before the dialog is
 * shown. initView binds the views and then runs initData, which writes the phone number and email
 * into the texts and hides any channel that is not available. A tap on a channel reports a type
 * code to resendOTPListener, and every tap ends by dismissing the dialog.
 */
package vn.com.cyretro.roombooking.module.login.dialog;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import java.util.Objects;

import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.login.twofactor.LoginWithOTPAnotherWay;

/**
 * Dialog chọn cách xác thực để đăng nhập.
 */
public class DialogTwoStepVerification extends BaseDialogFragment {

    /**
     * Receives the chosen channel code from onViewClicked; it is set in newInstance.
     */
    public ResendOTPListener resendOTPListener;

    public LinearLayout lnVerificationApp;
    public View lineApp;
    public TextView tvVerificationEmail;
    public LinearLayout lnVerificationMail;
    public View lineEmail;
    public TextView tvVerificationPhone;
    public LinearLayout lnVerificationSMS;
    public TextView tvReturnLogin;
    public TextView tvCancel;

    //loginWithOTPAnotherWay - response cách xác thực khác
    public LoginWithOTPAnotherWay loginWithOTPAnotherWay;

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_two_step_verification;
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus the _20sdp dimension. For example, a 1080 px screen
        // with a 40 px dimension gives 1040.
        return MISACommon.getScreenWidth(Objects.requireNonNull(getActivity())) - Objects.requireNonNull(getContext()).getResources().getDimensionPixelOffset(R.dimen._20sdp);
    }

    @Override
    public void initView(View view) {
        try {
            // Binding must come before initData, because initData writes to the bound fields.
            ButterKnife.bind(this, view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initData() {
        try {
            // The phone number and email are placed into the format strings and parsed as HTML, so
            // markup in those resources is rendered.
            tvVerificationPhone.setText(Html.fromHtml(getString(R.string.receive_verification_phone, loginWithOTPAnotherWay.PhoneNumber)));
            tvVerificationEmail.setText(Html.fromHtml(getString(R.string.receive_verification_email, loginWithOTPAnotherWay.Email)));
            // The app row and its divider follow HasAuthenticatorApp. The mail row and its divider
            // are hidden when the email is null or empty, and the SMS row is hidden when the phone
            // number is; the SMS row has no divider.
            lnVerificationApp.setVisibility(loginWithOTPAnotherWay.HasAuthenticatorApp ? View.VISIBLE : View.GONE);
            lineApp.setVisibility(loginWithOTPAnotherWay.HasAuthenticatorApp ? View.VISIBLE : View.GONE);
            lnVerificationMail.setVisibility(MISACommon.isNullOrEmpty(loginWithOTPAnotherWay.Email) ? View.GONE : View.VISIBLE);
            lineEmail.setVisibility(MISACommon.isNullOrEmpty(loginWithOTPAnotherWay.Email) ? View.GONE : View.VISIBLE);
            lnVerificationSMS.setVisibility(MISACommon.isNullOrEmpty(loginWithOTPAnotherWay.PhoneNumber) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The data and listener are set directly on the new instance, not passed through fragment
     * arguments.
     */
    public static DialogTwoStepVerification newInstance(LoginWithOTPAnotherWay loginWithOTPAnotherWay, ResendOTPListener resendOTPListener) {
        DialogTwoStepVerification dialogTwoStepVerification = new DialogTwoStepVerification();
        dialogTwoStepVerification.loginWithOTPAnotherWay = loginWithOTPAnotherWay;
        dialogTwoStepVerification.resendOTPListener = resendOTPListener;
        return dialogTwoStepVerification;
    }

    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.lnVerificationApp:
                    // Channel codes sent to the listener: 2 for the authenticator app, 0 for mail,
                    // 1 for SMS.
                    resendOTPListener.resendOTPListener(2);
                    break;
                case R.id.lnVerificationMail:
                    resendOTPListener.resendOTPListener(0);
                    break;
                case R.id.lnVerificationSMS:
                    resendOTPListener.resendOTPListener(1);
                    break;
                case R.id.tvReturnLogin:
                    // Closes the host activity, which takes the user back out of the login flow.
                    getActivity().finish();
                    break;
                case R.id.tvCancel:
                    dismiss();
                    break;
            }
            // This runs after every branch, including a click whose id matches no case.
            dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Callback implemented by the host to resend the OTP through the channel identified by the
     * type code.
     */
    public interface ResendOTPListener {
        void resendOTPListener(int type);
    }
}
