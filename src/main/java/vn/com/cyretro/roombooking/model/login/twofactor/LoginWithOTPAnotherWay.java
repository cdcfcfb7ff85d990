/*
 * Plain data holder that Gson maps to the capitalised JSON keys in each annotation, carrying an
 * access token, email, phone number and an authenticator-app flag.
 */
package vn.com.cyretro.roombooking.model.login.twofactor;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.roombooking.model.AccessToken;

public class LoginWithOTPAnotherWay {
    @SerializedName("AccessToken")
    public AccessToken AccessToken;
    @SerializedName("Email")
    public String Email;
    @SerializedName("PhoneNumber")
    public String PhoneNumber;
    @SerializedName("HasAuthenticatorApp")
    public boolean HasAuthenticatorApp;
}
