/*
 * Indexed collection of calendar days that exposes only its count, lookup by position, and
 * position of a given day.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface CalendarDayCollection {
    int getCount();

    CalendarDay getItem(int index);

    int indexOf(CalendarDay calendarDay);

}
