package vn.com.cyretro.roombooking.model;

/**
 * Dates travel here as Strings, unlike the Date fields of EventDetail, and their format is not
 * checked. A new instance has 0 in every int field, not the -1 and 1 the field notes ask for, so
 * callers must set AreaID, RoomID, IsAllEvent, LocationID and TypeOfRequest themselves.
 */
public class EventParam {

    /**
     * Ngày b?t d?u
     */
    public String StartDate;

    /**
     * Ngày k?t thúc
     */
    public String EndDate;

    /**
     * Giá tr? l?c: 1 - Xem ngày hôm nay,  2: Xem ngày lùi
     */
    public int FilterType;

    /**
     * PID khu v?c, n?u không ch?n khu v?c truy?n vào là -1
     */
    public int AreaID;

    /**
     * PID ph?ng, n?u không ch?n ph?ng truy?n vào là -1
     */
    public int RoomID;

    /**
     * Luôn truy?n b?ng 1
     */
    public int IsAllEvent;

    /**
     * Luôn truy?n b?ng -1
     */
    public int LocationID;

    /**
     * Luôn truy?n b?ng 1
     */
    public int TypeOfRequest;

    /**
     * Accessors are plain field access and do no validation.
     */
    public int getAreaID() {
        return AreaID;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getFilterType() {
        return FilterType;
    }

    public int getIsAllEvent() {
        return IsAllEvent;
    }

    public int getLocationID() {
        return LocationID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getTypeOfRequest() {
        return TypeOfRequest;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFilterType(int filterType) {
        FilterType = filterType;
    }

    public void setIsAllEvent(int isAllEvent) {
        IsAllEvent = isAllEvent;
    }

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTypeOfRequest(int typeOfRequest) {
        TypeOfRequest = typeOfRequest;
    }
}
