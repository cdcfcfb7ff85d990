/*
 * Wraps a list of LocalDateItem that starts as an empty ArrayList; the setter can replace it with
 * another list, including null.
 */
package vn.com.cyretro.roombooking.model;

import java.util.ArrayList;
import java.util.List;

public class CalendarItem {
    public List<LocalDateItem> localDateList = new ArrayList<>();

    public List<LocalDateItem> getLocalDateList() {
        return localDateList;
    }

    public void setLocalDateList(List<LocalDateItem> localDateList) {
        this.localDateList = localDateList;
    }
}
