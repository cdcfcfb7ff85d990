/*
 * One month page of a Material Calendar View. It builds a fixed grid of day views starting at the
 * page's first view day, and enables only the days whose month matches that first day.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarPagerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

/**
 * Display one month
 */
@SuppressLint("ViewConstructor")
public class MonthPagerView extends CalendarPagerView {

    public MonthPagerView(@NonNull MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(view, firstViewDay, firstDayOfWeek);
    }

    /**
     * @return first day of current month view
     */
    public CalendarDay getFirstDay() {
        return getFirstViewDay();
    }

    @Override
    public void buildDayViews(Collection<DayView> dayViews, Calendar calendar) {

        // add six rows of day views
        for (int i = 0; i < 6; i++) {

            // add seven days for each row
            for (int j = 0; j < 7; j++) {
                // Six rows of seven give 42 day views per page, however long the month is.
                addDayView(dayViews, calendar);
            }
        }
    }

    @Override
    public boolean isDayEnabled(CalendarDay day) {
        // Compares the month field only, not the year. For example, with a first view day in
        // March, a February day shown on the same page is disabled.
        return day.getMonth() == getFirstViewDay().getMonth();
    }

    @Override
    public int getRows() {
        return 7;
    }
}
