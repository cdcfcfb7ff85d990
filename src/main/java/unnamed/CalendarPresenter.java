package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.ICalendarContract$ICalendarPresenter;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview.ICalendarContract$ICalendarView;

/**
 * Loads the booked days of the year calendar (CalendarFragment) through EventModel.
 */
public class CalendarPresenter extends BasePresenter<ICalendarContract$ICalendarView, EventModel> implements ICalendarContract$ICalendarPresenter {

    public CalendarPresenter(ICalendarContract$ICalendarView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public EventModel getModel() {
        return new EventModel();
    }

    /**
     * Days with events of the given year and the two after it. The model calls back only on
     * success.
     */
    @Override
    public void loadNext3YearEvent(int currentYear) {
        model.get3YearEvent(currentYear, compositeDisposable, items -> {
            if (view != null && items != null) {
                view.onLoadSuccess(items);
            }
        });
    }
}
