/*
 * Login request that carries a token, a MISAID and a TenantID. Its only constructor sets all three
 * fields together.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

public class RequestTenantLogin implements Serializable {
    public String TenantID;
    public String MISAID;
    public String Token;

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

    /**
     * The arguments run token, MISAID, tenantID, which is the reverse of the field declaration
     * order; all three are Strings, so a swapped call compiles and sends the values under the
     * wrong keys.
     */
    public RequestTenantLogin(String token, String MISAID, String tenantID) {
        this.Token = token;
        this.MISAID = MISAID;
        this.TenantID = tenantID;
    }
}
