/*
 * Holds one user's account fields (IDs, names, contact data, password, applications) plus a
 * selection flag and a nested AccessTokenForApps, as a plain Serializable bean whose fields are
 * public and whose getters and setters read and write them directly with no checks or copying. It
 * is a separate class from the login package's User, which has its own fields and JSON key
 * mapping; code in the login package resolves the simple name User to that one.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

/**
 * class model User
 */
public class User implements Serializable {
    public String TenantID;
    /**
     * Starts as false but is a boxed Boolean, so setSelected(null) can store null, and a caller
     * unboxing getSelected() would then get a NullPointerException.
     */
    public Boolean isSelected =false;
    public String Applications;
    public String UserID;
    public String UserName;
    public String FirstName;
    public String Password;
    public String LastName;
    public String LoginName;
    public String Mobile;
    public String FullName;
    public String Email;
    /**
     * Java serialization of a User also writes this object when it is non-null, so it has to be
     * serializable itself for writing to succeed.
     */
    public AccessTokenForApps AccessTokenForApps;

    public vn.com.cyretro.roombooking.model.AccessTokenForApps getAccessTokenForApps() {
        return AccessTokenForApps;
    }

    public String getApplications() {
        return Applications;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPassword() {
        return Password;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTenantID() {
        return TenantID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAccessTokenForApps(vn.com.cyretro.roombooking.model.AccessTokenForApps accessTokenForApps) {
        AccessTokenForApps = accessTokenForApps;
    }

    public void setApplications(String applications) {
        Applications = applications;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
