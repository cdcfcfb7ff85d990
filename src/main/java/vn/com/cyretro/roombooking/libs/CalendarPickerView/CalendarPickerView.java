package vn.com.cyretro.roombooking.libs.CalendarPickerView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.com.cyretro.roombooking.model.DateEvent;

/**
 * Month calendar with a dot under each day that has a booking (the DateEvent list), built on
 * MaterialCalendarView. init(min, max, titleFormat).inMode(...).withSelectedDate(...) sets it up;
 * setListEvent + reInitEvent + validateAndUpdate redraw the dots; a tapped day goes to the
 * OnDateSelectedListener.
 */
public class CalendarPickerView extends MaterialCalendarView {

    public enum SelectionMode {
        SINGLE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private List<DateEvent> listEvent = new ArrayList<>();
    private final EventDecorator eventDecorator = new EventDecorator();
    private OnDateSelectedListener dateListener;

    public CalendarPickerView(Context context) {
        super(context);
        initView();
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        addDecorator(eventDecorator);
        setOnDateChangedListener((widget, date, selected) -> {
            if (dateListener == null) {
                return;
            }
            if (selected) {
                dateListener.onDateSelected(date.getDate());
            } else {
                dateListener.onDateUnselected(date.getDate());
            }
        });
    }

    /**
     * Limits the calendar to [minDate, maxDate] and titles each month with the given format.
     */
    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthNameFormat) {
        state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();
        if (monthNameFormat != null) {
            setTitleFormatter(new DateFormatTitleFormatter(monthNameFormat));
        }
        return new FluentInitializer();
    }

    public void setListEvent(List<DateEvent> listEvent) {
        this.listEvent = listEvent != null ? listEvent : new ArrayList<>();
    }

    /**
     * Rebuilds the set of days that get a dot from the current event list.
     */
    public void reInitEvent() {
        Set<CalendarDay> days = new HashSet<>();
        for (DateEvent event : listEvent) {
            if (event != null && event.getDateEven() != null) {
                days.add(CalendarDay.from(event.getDateEven()));
            }
        }
        eventDecorator.days = days;
    }

    /**
     * Redraws the days with the current decorations.
     */
    public void validateAndUpdate() {
        invalidateDecorators();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void clearSelectedDates() {
        clearSelection();
    }

    public boolean selectDate(Date date) {
        return selectDate(date, false);
    }

    /**
     * Selects the date and shows its month. A date outside the range is refused.
     */
    public boolean selectDate(Date date, boolean smoothScroll) {
        if (date == null) {
            return false;
        }
        CalendarDay day = CalendarDay.from(date);
        CalendarDay min = getMinimumDate();
        CalendarDay max = getMaximumDate();
        if ((min != null && day.isBefore(min)) || (max != null && day.isAfter(max))) {
            return false;
        }
        setSelectedDate(day);
        setCurrentDate(day, smoothScroll);
        return true;
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            setSelectionMode(SELECTION_MODE_SINGLE);
            return this;
        }

        public FluentInitializer withSelectedDate(Date selectedDate) {
            selectDate(selectedDate);
            return this;
        }
    }

    /**
     * Puts a dot under every day that has an event.
     */
    public class EventDecorator implements DayViewDecorator {
        public Set<CalendarDay> days = new HashSet<>();

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return days.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(5, ContextCompat.getColor(getContext(), R.color.main_v2)));
        }
    }
}
