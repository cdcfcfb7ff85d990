package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventPresenter;

/**
 * Hands the locations to the booking tab, or tells it the request failed. The loading dialog is
 * hidden either way.
 */
public class LocationCallback implements EventModel.ICallbackLocation {
    public final EventPresenter presenter;

    public LocationCallback(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallBackLocationSuccess(List<LocationItem> locationItemList) {
        presenter.view.hideDialogLoading();
        presenter.view.loadLocationSuccess(locationItemList);
    }

    @Override
    public void iCallbackFail() {
        presenter.view.hideDialogLoading();
        presenter.view.loadLocationFail();
    }

    @Override
    public void iCallbackResponse(List<EventResposon> eventResposonList) {
    }
}
