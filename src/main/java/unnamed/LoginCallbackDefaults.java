package unnamed;

import vn.com.cyretro.roombooking.module.login.LoginModel;

/**
 * Shared default of the login callbacks of a company (tenant) login, where the server asks for no
 * second factor.
 */
public final class LoginCallbackDefaults {

    private LoginCallbackDefaults() {
    }

    /**
     * A company login does not lead to the two-factor screen: nothing to do.
     */
    public static void navigateTwoFactor(LoginModel.ILoginCallback callback) {
    }
}
