/*
 * Bundles a token, MISAID and tenant ID into one Serializable request object, built through its
 * single constructor.
 */
package vn.com.cyretro.roombooking.model.login;

import java.io.Serializable;

/**
 * class request đăng nhập theo tenant
 */
public class RequestTenantLogin implements Serializable {
    public String TenantID;
    public String MISAID;
    public String Token;

    /**
     * The arguments run token, MISAID, tenantID, the reverse of the field order, and all three are
     * Strings, so a swapped call still compiles.
     */
    public RequestTenantLogin(String token, String MISAID, String tenantID) {
        Token = token;
        this.MISAID = MISAID;
        TenantID = tenantID;
    }

    public String getMISAID() {
        return MISAID;
    }

    public String getTenantID() {
        return TenantID;
    }

    public String getToken() {
        return Token;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public void setToken(String token) {
        Token = token;
    }
}
