/*
 * Connects EventModel's by-date query to the one-day-event presenter: the presenter is captured at
 * construction and its view field is read only when results arrive, so the list goes to whatever
 * view the presenter holds at that moment.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.IOneDayEventContract$IOneDayEventView;

/**
 * Passes the events fetched for a date straight to the presenter's view.
 */
public class DayEventCallback implements EventModel.IGetEventByDateCallback {
    public final OneDayEventPresenter presenter;

    public DayEventCallback(OneDayEventPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter's view is cast to the one-day-event view interface; a view of any other type
     * fails with ClassCastException.
     */
    @Override
    public void onSuccess(List<EventResposon> data) {
        ((IOneDayEventContract$IOneDayEventView) presenter.view).onGetDayEventSuccess(data);
    }
}
