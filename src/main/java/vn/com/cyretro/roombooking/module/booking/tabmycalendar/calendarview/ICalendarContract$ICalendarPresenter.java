/*
 * Requests calendar events starting from the given year.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview;

public interface ICalendarContract$ICalendarPresenter {
    void loadNext3YearEvent(int currentYear);
}
