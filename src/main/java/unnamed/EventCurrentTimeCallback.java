/*
 * Takes the event model's results for ReservationPresenter and passes them to the presenter's
 * view. Both the success and the failure path skip the call when the view is null.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ReservationPresenter;

/**
 * Hands the loaded bookings of the schedule to its view; a failed load shows the list as empty.
 */
public class EventCurrentTimeCallback implements EventModel.ICallbackLocation {
    public final ReservationPresenter presenter;

    public EventCurrentTimeCallback(ReservationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallBackLocationSuccess(List<LocationItem> locationItemList) {
    }

    @Override
    public void iCallbackFail() {
        // On failure, null is handed to the same success method, so the view must treat a null
        // list as an empty result.
        if (presenter.view != null) {
            presenter.view.loadDataReservationSuccess(null);
        }
    }

    @Override
    public void iCallbackResponse(List<EventResposon> eventResposonList) {
        // The list is passed unchanged, without copying or filtering.
        if (presenter.view != null) {
            presenter.view.loadDataReservationSuccess(eventResposonList);
        }
    }
}
