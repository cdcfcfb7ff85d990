/*
 * Gson data holder pairing a token string with an integer SendType, which stays 0 when absent.
 */
package vn.com.cyretro.roombooking.model.login.twofactor;

import com.google.gson.annotations.SerializedName;

public class ResendOTPEntity {
    @SerializedName("Token")
    public String Token;
    @SerializedName("SendType")
    public int SendType;
}
