package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.module.login.LoginModel;

/**
 * Permissions and tenant settings of the company switched to (TenantLoginCallback): when they are
 * stored, LoginResponseCallback records the company and checks the licence.
 */
public class DialogPresenterHolder implements LoginModel.ICallbackResponse {
    public final TenantLoginCallback parent;

    public DialogPresenterHolder(TenantLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void iCallbackResponse(Response<ResponseBody> response) {
        new LoginResponseCallback(this).iCallbackResponse(response);
    }

    @Override
    public void iCallbackFail() {
        new LoginResponseCallback(this).iCallbackFail();
    }
}
