/*
 * Describes one tenant entry of the ListTenant array in a login reply, with each annotated field
 * filled by Gson from the JSON key named in its @SerializedName. Dates stay as raw strings, and
 * the fields typed Object take whatever JSON shape arrives. One extra boolean, isSelect, sits
 * alongside the server fields with its own accessors.
 */
package vn.com.cyretro.roombooking.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * class model ListTenantItem
 */
public class ListTenantItem implements Serializable {
    @SerializedName("TenantCode")
    public String tenantCode;

    /**
     * Primitive, so a reply without an ID key leaves 0 here instead of null; the same holds for
     * State (0) and EditVersionConvert (0.0).
     */
    @SerializedName("ID")
    public int iD;

    @SerializedName("EditVersionConvert")
    public double editVersionConvert;

    @SerializedName("State")
    public int state;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a number becomes a Double, an
     * object a map, an array a list, and null stays null. Callers must check the runtime type
     * before casting; the same applies to EditVersion, PassWarningCode, ModifiedBy and OldData.
     */
    @SerializedName("CreatedBy")
    public Object createdBy;

    @SerializedName("Tax")
    public String tax;

    @SerializedName("EditVersion")
    public Object editVersion;

    @SerializedName("PassWarningCode")
    public Object passWarningCode;

    @SerializedName("ModifiedDate")
    public String modifiedDate;

    @SerializedName("MISAID")
    public String mISAID;

    @SerializedName("TenantName")
    public String tenantName;

    @SerializedName("CreatedDate")
    public String createdDate;

    @SerializedName("TenantID")
    public String tenantID;

    @SerializedName("ModifiedBy")
    public Object modifiedBy;

    @SerializedName("OldData")
    public Object oldData;

    public boolean isSelect;

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getEditVersion() {
        return editVersion;
    }

    public double getEditVersionConvert() {
        return editVersionConvert;
    }

    public int getID() {
        return iD;
    }

    public String getMISAID() {
        return mISAID;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Object getOldData() {
        return oldData;
    }

    public Object getPassWarningCode() {
        return passWarningCode;
    }

    public int getState() {
        return state;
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

    /**
     * This boolean's accessor pair is isSelect() and setSelect(), not get/set.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEditVersion(Object editVersion) {
        this.editVersion = editVersion;
    }

    public void setEditVersionConvert(double editVersionConvert) {
        this.editVersionConvert = editVersionConvert;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public void setMISAID(String mISAID) {
        this.mISAID = mISAID;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOldData(Object oldData) {
        this.oldData = oldData;
    }

    public void setPassWarningCode(Object passWarningCode) {
        this.passWarningCode = passWarningCode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setState(int state) {
        this.state = state;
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
}
