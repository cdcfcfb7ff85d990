/*
 * One object serves three callbacks in turn: the login result, then the permission fetch
 * (getAllPermission with this), then the licence check (checkLicenseSubScription with this). Each
 * step's success starts the next one. The UI steps act on MainLoginActivity and log exceptions
 * instead of throwing them.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * Result of the login of MainLoginActivity. Several companies: the company screen. One company:
 * permissions and tenant settings, then the licence check, then the main screen. Two-factor: the
 * code screen. A refused or failed licence check does not block.
 */
public class LoginResultCallback implements LoginModel.ILoginCallback, LoginModel.ICallbackResponse, ILicenseCallBack {
    public final MainLoginActivity activity;

    public LoginResultCallback(MainLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loginSuccess(boolean isPass1, LoginResponse data) {
        try {
            // When isPass1 is true, the whole LoginResponse goes as Gson JSON into the
            // RESPONSE_LOGIN extra, for the company screen to read.
            if (isPass1) {
                activity.hideDialogLoading();
                Intent intent = new Intent(activity, TernantCompanyActivity.class);
                intent.putExtra(MainLoginActivity.RESPONSE_LOGIN, new Gson().toJson(data));
                activity.startActivity(intent);
            } else {
                // The loading dialog stays up on this path while the app list is saved and the
                // permission request starts. That request answers to this object.
                MISACommon.saveListAppEnable(data);
                MISACommon.getAllPermission(activity, this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginResultCallback loginSuccess");
        }
    }

    @Override
    public void navigateTwoFactor() {
        try {
            activity.hideDialogLoading();
            activity.startActivity(new Intent(activity, TwoFactorAuthActivity.class));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginResultCallback navigateTwoFactor");
        }
    }

    @Override
    public void loginError(String message) {
        try {
            activity.hideDialogLoading();
            MISACommon.showToastError(activity, message);
            // The password frame gets the error border; LoginFieldTextWatcher puts the normal
            // border back on the next edit.
            MISACommon.changeBackgroundInputField(activity.lnPassword, R.drawable.style_edittext_border_error);
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginResultCallback loginError");
        }
    }

    /**
     * Permissions and tenant settings are stored: check the licence.
     */
    @Override
    public void iCallbackResponse(Response<ResponseBody> response) {
        // The response body is not read here; reaching this method only starts the licence
        // request, which also answers to this object.
        MISACommon.checkLicenseSubScription(this);
    }

    /**
     * No permission for this app: the session is dropped.
     */
    @Override
    public void iCallbackFail() {
        try {
            activity.hideDialogLoading();
            // The cache is cleared so that what this login stored does not survive the refusal.
            MISACache.getInstance().clearAll();
            MISACommon.showToastError(activity, activity.getString(R.string.not_permision));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginResultCallback iCallbackFail");
        }
    }

    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        activity.checkLicenseSuccess(licenseEntity);
    }

    @Override
    public void checkLicenseFailed() {
        // A failed licence check skips the licence result and goes straight to the main screen, so
        // it does not block sign-in.
        activity.directToMainActivity();
    }
}
