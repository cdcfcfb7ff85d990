/*
 * Models an area with its ID, name, type, location and the list of Rooms inside it. The
 * two-argument constructor sets only the ID and name, so type and location stay 0 and Rooms stays
 * null.
 */
package vn.com.cyretro.roombooking.model;

import java.util.List;

public class Areas extends BaseEntity {
    public int AreaID;
    public String AreaName;
    public int AreaType;
    public int LocationID;
    public List<Rooms> Rooms;

    public Areas(int areaID, String areaName) {
        AreaID = areaID;
        AreaName = areaName;
    }

    /**
     * Leaves every field at its default, Rooms included, so callers must check Rooms for null
     * before iterating it.
     */
    public Areas() {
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

    public int getLocationID() {
        return LocationID;
    }

    public List<Rooms> getRooms() {
        return Rooms;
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

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public void setRooms(List<Rooms> rooms) {
        Rooms = rooms;
    }
}
