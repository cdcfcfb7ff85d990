package unnamed;

import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventPresenter;

/**
 * Hands a location's areas, rooms and favourite rooms to the booking tab, or tells it the request
 * failed. The loading dialog is hidden either way.
 */
public class AreaCallback implements EventModel.ICallbackArea {
    public final EventPresenter presenter;

    public AreaCallback(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbackSuccess(AreaItem areaItem) {
        presenter.view.hideDialogLoading();
        presenter.view.loadDataAreaSuccess(areaItem);
    }

    @Override
    public void iCallbackFail() {
        presenter.view.hideDialogLoading();
        presenter.view.loadDataAreaFail();
    }

    @Override
    public void iCallbackAreaFail() {
        presenter.view.hideDialogLoading();
        presenter.view.loadDataAreaFail();
    }
}
