package unnamed;

import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Presenter;

/**
 * Hands a location's areas, rooms and favourite rooms to the room picker, or tells it the request
 * failed.
 */
public class AreaCallback2 implements EventModel.ICallbackArea {
    public final ChooseRoomV2Presenter presenter;

    public AreaCallback2(ChooseRoomV2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbackSuccess(AreaItem areaItem) {
        presenter.view.loadDataAreaSuccess(areaItem);
    }

    @Override
    public void iCallbackFail() {
        presenter.view.loadDataAreaFail();
    }

    @Override
    public void iCallbackAreaFail() {
        presenter.view.loadDataAreaFail();
    }
}
