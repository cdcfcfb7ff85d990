/*
 * Holds the signed-in user's profile, tenant details, session and avatar data, with each annotated
 * field filled by Gson from the key in its @SerializedName, plus a password and login name that
 * carry no annotation. LoginData and TernantData refer to this class, not model.User, because they
 * share its package. Fields are public, and every accessor reads or writes them with no checks.
 * All fields are Strings, so the Serializable marker holds for the whole object.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * class user
 */
public class User implements Serializable {
    /**
     * The field name is capitalized, but the annotation fixes the key as UserID, so renaming the
     * field would not change the JSON mapping.
     */
    @SerializedName("UserID")
    public String UserID;

    @SerializedName("UserName")
    public String userName;

    @SerializedName("Applications")
    public String applications;

    @SerializedName("Email")
    public String email;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("TenantCode")
    public String tenantCode;

    @SerializedName("TenantID")
    public String tenantID;

    /**
     * Three getters, getISACode, getMISACode and getmISACode, all return this one field, and
     * setISACode, setMISACode and setmISACode all overwrite it, so a value set through any one of
     * them is read back by all three.
     */
    @SerializedName("MISACode")
    public String mISACode;

    /**
     * AvatarURL, SessionID and TransactionName are kept as plain strings, with no format checks.
     */
    @SerializedName("AvatarURL")
    public String AvatarURL;

    @SerializedName("TenantName")
    public String tenantName;

    @SerializedName("SessionID")
    public String SessionID;

    @SerializedName("TransactionName")
    public String TransactionName;

    public String Password;

    public String LoginName;

    @SerializedName("Tax")
    public String tax;

    public String getApplications() {
        return applications;
    }

    public String getAvatarURL() {
        return AvatarURL;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getISACode() {
        return mISACode;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getMISACode() {
        return mISACode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return Password;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getTax() {
        return tax;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getTenantID() {
        return tenantID;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTransactionName() {
        return TransactionName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return userName;
    }

    public String getmISACode() {
        return mISACode;
    }

    public void setApplications(String applications) {
        this.applications = applications;
    }

    public void setAvatarURL(String avatarURL) {
        AvatarURL = avatarURL;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setISACode(String ISACode) {
        this.mISACode = ISACode;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setMISACode(String MISACode) {
        this.mISACode = MISACode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setTenantID(String tenantID) {
        this.tenantID = tenantID;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTransactionName(String transactionName) {
        TransactionName = transactionName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmISACode(String mISACode) {
        this.mISACode = mISACode;
    }
}
