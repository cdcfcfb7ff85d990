/*
 * One tenant entry of the kind listed in ResponseLogin.ListTenant. It has public fields with
 * pass-through accessors and no validation, and each int defaults to 0 and each String to null
 * until set.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;

public class Tenant implements Serializable {
    public String EditVersion;
    /**
     * ID is an int and TenantID a String; they are separate values and neither is derived from the
     * other here.
     */
    public int ID;
    public String MISAID;
    public int State;
    public String TenantCode;
    public String TenantID;
    public String TenantName;

    public String getEditVersion() {
        return EditVersion;
    }

    public int getID() {
        return ID;
    }

    public String getMISAID() {
        return MISAID;
    }

    public int getState() {
        return State;
    }

    public String getTenantCode() {
        return TenantCode;
    }

    public String getTenantID() {
        return TenantID;
    }

    public String getTenantName() {
        return TenantName;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    /**
     * The parameter shadows the field, so this is needed to write the field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setState(int state) {
        State = state;
    }

    public void setTenantCode(String tenantCode) {
        TenantCode = tenantCode;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }
}
