package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.model.login.ListTenantItem;
import vn.com.cyretro.roombooking.model.login.LoginResponse;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.module.login.TernantCompanyActivity;

/**
 * Result of the login to the chosen company: permissions and tenant settings, then the licence
 * check, then the main screen. Any failure resets the screen so another company can be chosen. A
 * refused or failed licence check does not block.
 */
public class TernantCompanyLoginListener implements LoginModel.ILoginCallback, LoginModel.ICallbackResponse, ILicenseCallBack {
    public final TernantCompanyActivity activity;
    public final ListTenantItem item;

    public TernantCompanyLoginListener(TernantCompanyActivity activity, ListTenantItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void loginSuccess(boolean isPass1, LoginResponse data) {
        try {
            activity.itemSelected = item;
            MISACommon.getAllPermission(activity, this);
        } catch (Exception e) {
            MISACommon.handleException(e, "TernantCompanyLoginListener loginSuccess");
        }
    }

    @Override
    public void navigateTwoFactor() {
        LoginCallbackDefaults.navigateTwoFactor(this);
    }

    @Override
    public void loginError(String message) {
        activity.chooseCompanyWorkingFailed();
    }

    @Override
    public void iCallbackResponse(Response<ResponseBody> response) {
        MISACommon.checkLicenseSubScription(this);
    }

    @Override
    public void iCallbackFail() {
        activity.chooseCompanyWorkingFailed();
    }

    @Override
    public void checkLicenseSuccess(LicenseEntity licenseEntity) {
        activity.checkLicenseSuccess(licenseEntity);
    }

    @Override
    public void checkLicenseFailed() {
        activity.directToMainActivity();
    }
}
