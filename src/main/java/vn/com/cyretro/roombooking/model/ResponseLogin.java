/*
 * Login result that holds a multi-tenant flag, an access token, the user, a MISAID and a tenant
 * list. All five are plain public fields with pass-through accessors, and the list is kept by
 * reference.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.List;

public class ResponseLogin implements Serializable {
    public boolean IsMultiTenants;
    /**
     * These two fields share their types' simple names; the accessors write the types fully
     * qualified, which keeps the reference unambiguous.
     */
    public AccessToken AccessToken;
    public User User;
    public String MISAID;
    public List<Tenant> ListTenant;

    public vn.com.cyretro.roombooking.model.AccessToken getAccessToken() {
        return AccessToken;
    }

    public List<Tenant> getListTenant() {
        return ListTenant;
    }

    public String getMISAID() {
        return MISAID;
    }

    public vn.com.cyretro.roombooking.model.User getUser() {
        return User;
    }

    /**
     * The getter is named isMultiTenants while the field is IsMultiTenants.
     */
    public boolean isMultiTenants() {
        return IsMultiTenants;
    }

    public void setAccessToken(vn.com.cyretro.roombooking.model.AccessToken accessToken) {
        AccessToken = accessToken;
    }

    public void setListTenant(List<Tenant> listTenant) {
        ListTenant = listTenant;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setMultiTenants(boolean multiTenants) {
        IsMultiTenants = multiTenants;
    }

    public void setUser(vn.com.cyretro.roombooking.model.User user) {
        User = user;
    }
}
