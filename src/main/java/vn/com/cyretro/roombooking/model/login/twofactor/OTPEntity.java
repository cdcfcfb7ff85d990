/*
 * Data holder Gson maps to the JSON keys Remember, OTP, Token and UseAppAuthenticator; both
 * booleans stay false when absent.
 */
package vn.com.cyretro.roombooking.model.login.twofactor;

import com.google.gson.annotations.SerializedName;

public class OTPEntity {
    @SerializedName("Remember")
    public boolean Remember;
    @SerializedName("OTP")
    public String OTP;
    @SerializedName("Token")
    public String Token;
    @SerializedName("UseAppAuthenticator")
    public boolean UseAppAuthenticator;
}
