/*
 * Describes one area as a list item, with its ID, name, type and location. Through IBaseItem it
 * reports the fixed value CommonEnum.TypeRecyclerView.Area, so code holding a mixed list of
 * IBaseItem can tell area entries apart from other kinds.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class AreaTitle extends BaseEntity implements IBaseItem {
    public int AreaID;
    public String AreaName;
    public int AreaType;
    public int LocationID;

    public int getAreaID() {
        return AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getAreaType() {
        return AreaType;
    }

    /**
     * Returns the same value for every instance, whatever the fields hold.
     */
    @Override
    public int getItemType() {
        return CommonEnum.TypeRecyclerView.Area.getValue();
    }

    public int getLocationID() {
        return LocationID;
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
}
