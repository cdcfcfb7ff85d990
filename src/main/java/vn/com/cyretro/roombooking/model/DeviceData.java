/*
 * Describes a device record with audit fields (created and modified by and date), a name, a
 * description, a numeric ID and a tenant ID. Each field carries a Gson @SerializedName equal to
 * its own Java name. So the JSON keys stay fixed under any field naming policy set on the Gson
 * instance, and renaming a Java field does not change its key.
 */
package vn.com.cyretro.roombooking.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DeviceData {

    @SerializedName("CreatedBy")
    public String CreatedBy;
    @SerializedName("CreatedDate")
    public Date CreatedDate;
    @SerializedName("Description")
    public String Description;
    @SerializedName("DeviceName")
    public String DeviceName;
    /**
     * Primitive int, so a missing ID key leaves it at 0 rather than null.
     */
    @SerializedName("ID")
    public int ID;
    @SerializedName("ModifiedBy")
    public String ModifiedBy;
    @SerializedName("ModifiedDate")
    public Date ModifiedDate;
    @SerializedName("TenantID")
    public String TenantID;

    public String getCreatedBy() {
        return CreatedBy;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public int getID() {
        return ID;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public String getTenantID() {
        return TenantID;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(Date modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }
}
