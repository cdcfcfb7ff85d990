/*
 * Holds the Data part of a TernantResponse: a multi-tenant flag and the login package's User, each
 * mapped by Gson from its named key; unlike LoginData it is not Serializable.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * class Tennart data
 */
public class TernantData {
    @SerializedName("IsMultiTenants")
    public boolean isMultiTenants;
    @SerializedName("User")
    public User user;

    public User getUser() {
        return user;
    }

    public boolean isIsMultiTenants() {
        return isMultiTenants;
    }

    public void setIsMultiTenants(boolean isMultiTenants) {
        this.isMultiTenants = isMultiTenants;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
