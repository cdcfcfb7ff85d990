/*
 * Holds one calendar event's title, description, start and end. All four are set only by the
 * constructor and have no setters.
 */
package vn.com.cyretro.roombooking.event;

import java.util.Date;

/**
 * One event read from the device calendar (CalendarUtil.readCalendarEvent): title, description,
 * start and end.
 */
public class CalendarEvent {
    private String title;
    private String description;
    /**
     * The Date objects are kept and returned as given, so changing one from outside changes this
     * event.
     */
    private Date startDate;
    private Date endDate;

    public CalendarEvent(String title, String description, Date startDate, Date endDate) {
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
