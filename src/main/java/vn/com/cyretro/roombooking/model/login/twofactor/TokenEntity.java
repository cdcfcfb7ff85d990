/*
 * Gson data holder wrapping one string under the JSON key Token.
 */
package vn.com.cyretro.roombooking.model.login.twofactor;

import com.google.gson.annotations.SerializedName;

public class TokenEntity {
    @SerializedName("Token")
    public String Token;
}
