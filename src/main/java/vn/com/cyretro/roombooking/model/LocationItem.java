/*
 * One location record for list display. It extends BaseEntity and, through IBaseItem, reports the
 * Address row type, so list code that switches on getItemType draws it as an address row. It holds
 * the id, address, tenant and organization unit, name, a checked state, an active flag,
 * booking-time bounds as text, and a time zone id plus its display text. Every member is a plain
 * field with a direct getter and setter.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class LocationItem extends BaseEntity implements IBaseItem {

    /**
     * id khu vực
     */
    public int ID;
    /**
     * Selection state, changed through setChecked; it starts as false and is independent of
     * isActive.
     */
    public boolean isChecked;
    /**
     * Viết tắt cho khu vực
     */
    public int Abbreviation;
    /**
     * Stored as the given string and never interpreted here.
     */
    public String EditVersion;
    /**
     * địa chỉ
     */
    public String Address;
    /**
     * id của tenant
     */
    public String TenantID;
    /**
     * id của tổ chức/bộ phận
     */
    public String OrganizationUnitID;
    /**
     * Tên của tổ chức/bộ phận (dùng cho trong trường hợp 1 tài khoản đa bộ phận
     */
    public String OrganizationUnitName;
    /**
     * State and isActive are separate fields, and nothing keeps them in step.
     */
    public int State;
    public boolean isActive;
    /**
     * Tên của khu vực này
     */
    public String LocationName;
    /**
     * thời gian booking đầu tiên
     */
    public String FirstBookingTime;
    /**
     * Múi giờ ID là bao nhiêu
     */
    public int TimeZoneID;


    /**
     * Returns the raw text; it is not parsed here, and no order is checked against
     * LastBookingTime.
     */
    public String getFirstBookingTime() {
        return FirstBookingTime;
    }

    public void setFirstBookingTime(String firstBookingTime) {
        FirstBookingTime = firstBookingTime;
    }

    /**
     * Tên của múi giờ
     */
    public String TimeZoneText;
    /**
     * Thời điểm đặt cuối cùng
     */

    public String LastBookingTime;
    /**
     * Returns an int, whatever the name suggests.
     */
    public int getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(int abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getEditVersion() {
        return EditVersion;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTenantID() {
        return TenantID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    /**
     * TimeZoneID and TimeZoneText are set separately, and no lookup links one to the other.
     */
    public int getTimeZoneID() {
        return TimeZoneID;
    }

    public void setTimeZoneID(int timeZoneID) {
        TimeZoneID = timeZoneID;
    }

    public String getTimeZoneText() {
        return TimeZoneText;
    }

    public void setTimeZoneText(String timeZoneText) {
        TimeZoneText = timeZoneText;
    }

    public String getLastBookingTime() {
        return LastBookingTime;
    }

    public void setLastBookingTime(String lastBookingTime) {
        LastBookingTime = lastBookingTime;
    }

    /**
     * Returns the Address value from TypeRecyclerView; changing it changes how list code
     * classifies this entry.
     */
    @Override
    public int getItemType() {
        return CommonEnum.TypeRecyclerView.Address.getValue();
    }
}
