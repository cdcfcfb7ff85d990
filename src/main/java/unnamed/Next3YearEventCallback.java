/*
 * Delivers the booked days loaded by EventModel to the schedule view. A null list or a null view
 * drops the result silently, and this callback has no failure path.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ReservationPresenter;

/**
 * Hands the booked days of three years to the schedule's calendar.
 */
public class Next3YearEventCallback implements EventModel.IGetYearEventCallback {
    public final ReservationPresenter presenter;

    public Next3YearEventCallback(ReservationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DateEvent> items) {
        if (presenter.view != null && items != null) {
            presenter.view.onLoadEventSuccess(items);
        }
    }
}
