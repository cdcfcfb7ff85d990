/*
 * Groups a list of Areas with a list of favourite Rooms; only Areas has accessors, so
 * FavouriteRooms is read and written directly.
 */
package vn.com.cyretro.roombooking.model;

import java.util.List;

public class AreaItem extends BaseEntity {
    public List<Areas> Areas;
    public List<Rooms> FavouriteRooms;

    public List<vn.com.cyretro.roombooking.model.Areas> getAreas() {
        return Areas;
    }

    public void setAreas(List<vn.com.cyretro.roombooking.model.Areas> areas) {
        Areas = areas;
    }
}
