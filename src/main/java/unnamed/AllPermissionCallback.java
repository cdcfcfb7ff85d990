package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.Interface.ILicenseCallBack;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LicenseEntity;
import vn.com.cyretro.roombooking.module.login.LoginModel;
import vn.com.cyretro.roombooking.module.login.twofactor.TwoFactorAuthActivity;

/**
 * After the code of a single-company user: permissions and tenant settings are stored, then the
 * licence is checked, then the main screen opens. A refused or failed licence check does not block.
 */
public class AllPermissionCallback implements LoginModel.ICallbackResponse, ILicenseCallBack {
    public final TwoFactorAuthActivity activity;

    public AllPermissionCallback(TwoFactorAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void iCallbackResponse(Response<ResponseBody> response) {
        MISACommon.checkLicenseSubScription(this);
    }

    @Override
    public void iCallbackFail() {
        activity.selectCompanyFail();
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
