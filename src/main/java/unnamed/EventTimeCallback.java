package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventPresenter;

/**
 * Hands the bookings of a day-view request to the booking tab, with the request's filter type;
 * a failed request empties it. The loading dialog is hidden either way.
 */
public class EventTimeCallback implements EventModel.ICallbackLocation {
    public final EventPresenter presenter;
    public final EventParam eventParam;

    public EventTimeCallback(EventPresenter presenter, EventParam eventParam) {
        this.presenter = presenter;
        this.eventParam = eventParam;
    }

    @Override
    public void iCallBackLocationSuccess(List<LocationItem> locationItemList) {
    }

    @Override
    public void iCallbackFail() {
        presenter.view.hideDialogLoading();
        presenter.view.loadDataFail();
    }

    @Override
    public void iCallbackResponse(List<EventResposon> eventResposonList) {
        presenter.view.hideDialogLoading();
        presenter.view.loadDataSuccess(eventResposonList, eventParam.getFilterType());
    }
}
