/*
 * Marks Saturdays and Sundays in a MaterialCalendarView by coloring their day text red.
 * shouldDecorate copies each day into one reused Calendar and checks its day of the week, and
 * decorate then adds a red text span to every day that passed.
 */
package vn.com.cyretro.roombooking.utils;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Custom thứ trong MaterialCalendarView
 */
public class HighlightWeekendsDecorator implements DayViewDecorator {
     /**
      * Reused for every day tested instead of allocating a new one; each call overwrites its date.
      */
     public final Calendar calendar = Calendar.getInstance();
     public static final int color = Color.parseColor("#228BC34A");

    public HighlightWeekendsDecorator() {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The day must be copied in before reading fields, or the calendar still holds the
        // previous day.
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        int month = calendar.get(Calendar.MONTH);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.RED));
    }

}
