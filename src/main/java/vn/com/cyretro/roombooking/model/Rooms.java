/*
 * Meeting-room record that mixes server fields with three local UI flags: isChecked, isFavorite
 * and isHideLine. It acts as an IBaseItem of the Room item type. Device data is kept as the raw
 * JSON string ListDeviceData, and getListDeviceData parses it into DeviceData objects on every
 * call, so the String setter is the only way to change the stored devices. The other accessors
 * just read or write their fields.
 */
package vn.com.cyretro.roombooking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;

public class Rooms extends BaseEntity implements IBaseItem {

    public String Address;
    public int ApplyApprove;
    public int AreaID;
    public String AreaName;
    public int AreaType;
    public String Code;
    /**
     * CloseTime, FirstBookingTime and LastBookingTime are kept as unparsed Strings; no time
     * arithmetic happens in this class.
     */
    public String CloseTime;
    public String EditVersion;
    /**
     * Events is kept as an opaque String and is never parsed here.
     */
    public String Events;
    public String FirstBookingTime;
    public int ID;
    public String LastBookingTime;
    public int LocationID;
    public String LocationName;
    public String ManagerID;
    public String ManagerName;
    public String Name;
    public int NumRow;
    public int QuantityAllow;
    /**
     * Status is a boolean read through isStatus(), while State is a separate int; the two are not
     * tied together.
     */
    public boolean Status;
    public String TenantID;
    public int State;

    /**
     * Type is a data field and is unrelated to getItemType, which always returns the Room item
     * type.
     */
    public int Type;



    /**
     * These flags default to false. A name-based mapper could still fill them if the incoming data
     * has keys spelled the same way.
     */
    public boolean isChecked;
    public boolean isFavorite;
    public boolean isHideLine;

    /**
     * The annotation fixes the JSON key, so the field can be renamed without changing which key it
     * reads.
     */
    @SerializedName("ListDeviceData")
    public String ListDeviceData;

    public String getAddress() {
        return Address;
    }

    public int getApplyApprove() {
        return ApplyApprove;
    }

    public int getAreaID() {
        return AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getAreaType() {
        return AreaType;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public String getCode() {
        return Code;
    }

    public String getEditVersion() {
        return EditVersion;
    }

    public String getEvents() {
        return Events;
    }

    public String getFirstBookingTime() {
        return FirstBookingTime;
    }

    public int getID() {
        return ID;
    }

    @Override
    public int getItemType() {
        // Takes its value from CommonEnum.TypeRecyclerView rather than the CandidateEnum used by
        // the other list items, so the two sets of codes are defined separately.
        return CommonEnum.TypeRecyclerView.Room.getValue();
    }

    public String getLastBookingTime() {
        return LastBookingTime;
    }

    /**
     * Parses the stored string on every call and builds a new list each time, so edits to the
     * returned list are never written back; use setListDeviceData to change the data. A null
     * string gives null, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public List<DeviceData> getListDeviceData() {
        if (ListDeviceData == null) return null;
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop; without it Gson would build maps instead of DeviceData objects.
        Type typeToken = new TypeToken<List<DeviceData>>() {}.getType();
        // Uses the shared Gson instance from MISACommon, so any date fields inside DeviceData
        // follow that instance's configuration.
        List<DeviceData> data = MISACommon.createGsonISODate().fromJson(ListDeviceData, typeToken);
        return data;
    }

    public int getLocationID() {
        return LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String getManagerID() {
        return ManagerID;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public String getName() {
        return Name;
    }

    public int getNumRow() {
        return NumRow;
    }

    public int getQuantityAllow() {
        return QuantityAllow;
    }

    public int getState() {
        return State;
    }

    public boolean isStatus() {
        return Status;
    }

    public String getTenantID() {
        return TenantID;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setApplyApprove(int applyApprove) {
        ApplyApprove = applyApprove;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setAreaType(int areaType) {
        AreaType = areaType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    public void setEvents(String events) {
        Events = events;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFirstBookingTime(String firstBookingTime) {
        FirstBookingTime = firstBookingTime;
    }

    public void setHideLine(boolean hideLine) {
        isHideLine = hideLine;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLastBookingTime(String lastBookingTime) {
        LastBookingTime = lastBookingTime;
    }

    /**
     * Takes raw JSON and does not check it; a bad string only fails on the next getListDeviceData
     * call.
     */
    public void setListDeviceData(String listDeviceData) {
        ListDeviceData = listDeviceData;
    }

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setManagerID(String managerID) {
        ManagerID = managerID;
    }

    public void setManagerName(String managerName) {
        ManagerName = managerName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumRow(int numRow) {
        NumRow = numRow;
    }

    public void setQuantityAllow(int quantityAllow) {
        QuantityAllow = quantityAllow;
    }

    public void setState(int state) {
        State = state;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public int getType() {
        return Type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHideLine() {
        return isHideLine;
    }

    public void setType(int type) {
        Type = type;
    }
}
