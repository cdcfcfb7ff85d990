/*
 * Groups what a successful login returns under Data: the tenant list, an access token, the user,
 * the MISAID and several boolean flags. Only five of the eight fields have accessors;
 * UseAppAuthenticator, UsePhoneNumber and UseEmail are reached through the public fields.
 */
package vn.com.cyretro.roombooking.model.login;

import java.io.Serializable;
import java.util.List;

/**
 * class chứa các thông tin người dùng sau khi đăng nhập thành công
 */
public class LoginData implements Serializable {
    public List<ListTenantItem> ListTenant;
    public boolean UseAppAuthenticator;
    public String MISAID;
    public boolean UsePhoneNumber;
    public AccessToken AccessToken;
    /**
     * Resolves to the login package's User, since this class sits in that package and imports no
     * other User.
     */
    public User User;
    public boolean IsMultiTenants;
    public boolean UseEmail;

    public AccessToken getAccessToken() {
        return AccessToken;
    }

    public List<ListTenantItem> getListTenant() {
        return ListTenant;
    }

    public String getMISAID() {
        return MISAID;
    }

    public User getUser() {
        return User;
    }

    public boolean isMultiTenants() {
        return IsMultiTenants;
    }

    public void setAccessToken(AccessToken accessToken) {
        AccessToken = accessToken;
    }

    public void setListTenant(List<ListTenantItem> listTenant) {
        ListTenant = listTenant;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setMultiTenants(boolean multiTenants) {
        IsMultiTenants = multiTenants;
    }

    public void setUser(User user) {
        User = user;
    }
}
