package vn.com.cyretro.roombooking.event;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Published on the application bus when a day is picked on ChooseDateFragment; BookingFragment
 * moves to it.
 */
public class ChooseDate {
    private final CalendarDay calendarDay;

    public ChooseDate(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }
}
