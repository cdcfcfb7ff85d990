/*
 * Extends EventResposon with a list of hour strings plus start and end hours. The hours default to
 * 0, and listHours stays null until set.
 */
package vn.com.cyretro.roombooking.model;

import java.util.List;

/**
 * custom event, thêm danh sách giờ, giờ bắt đầu, giờ kết thúc
 */
public class CustomReponseEvent extends EventResposon {
    public List<String> listHours;
    public int startHour;
    public int endHour;

    public int getEndHour() {
        return endHour;
    }

    public List<String> getListHours() {
        return listHours;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show here.
     */
    public void setListHours(List<String> list) {
        this.listHours = list;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }
}
