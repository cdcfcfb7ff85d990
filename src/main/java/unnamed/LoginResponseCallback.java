/*
 * Handles the login call's outcome for the dialog flow reached through outer.parent: success hides
 * the loading dialog, records parent.item as the activity's selected item, then starts a license
 * check; failure reports a failed company change.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.login.LoginModel;

public class LoginResponseCallback
implements LoginModel.ICallbackResponse
{

   public final DialogPresenterHolder outer;

   public LoginResponseCallback(DialogPresenterHolder outer)
   {
      this.outer = outer;
   }

   @Override
   public void iCallbackResponse(Response<ResponseBody> body)
   {
      outer.parent.activity.hideDialogLoading();
      outer.parent.activity.itemSelected = outer.parent.item;
      MISACommon.checkLicenseSubScription(new LicenseCheckCallback(this));
   }

   @Override
   public void iCallbackFail()
   {
      outer.parent.activity.changeCompanyWorkingFailed();
   }
}
