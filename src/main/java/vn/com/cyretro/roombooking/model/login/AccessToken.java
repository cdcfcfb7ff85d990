/*
 * Carries a token string and its expiry as Gson reads them from the JSON keys Token and
 * TokenExpired; the expiry stays an unparsed string, so any time comparison is left to callers.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * class model AccessToken
 */
public class AccessToken implements Serializable {
    @SerializedName("Token")
    public String token;

    @SerializedName("TokenExpired")
    public String tokenExpired;

    public String getToken() {
        return token;
    }

    public String getTokenExpired() {
        return tokenExpired;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpired(String tokenExpired) {
        this.tokenExpired = tokenExpired;
    }
}
