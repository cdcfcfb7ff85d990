/*
 * Holds an access token and its expiry value, both as plain strings with no parsing.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

/**
 * tham số để xác thực api
 */
public class AccessToken implements Serializable {
    public String Token;
    /**
     * Expiry is stored as text; nothing here parses it or compares it with the current time.
     */
    public String TokenExpired;

    public String getToken() {
        return Token;
    }

    public String getTokenExpired() {
        return TokenExpired;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTokenExpired(String tokenExpired) {
        TokenExpired = tokenExpired;
    }
}
