/*
 * Implements EventModel.ICallbackLocation for ChooseRoomV2Presenter. Only the two location methods
 * act; the event list method iCallbackResponse is left empty.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Presenter;

/**
 * Hands the locations to the room picker, or tells it the request failed.
 */
public class LocationCallback2 implements EventModel.ICallbackLocation {
    public final ChooseRoomV2Presenter presenter;

    public LocationCallback2(ChooseRoomV2Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallBackLocationSuccess(List<LocationItem> locationItemList) {
        // presenter.view is read without a null check, so the view must still be attached when the
        // request ends.
        presenter.view.loadLocationSuccess(locationItemList);
    }

    @Override
    public void iCallbackFail() {
        // Unlike LocationCallback, this class does not hide a loading dialog on either path.
        presenter.view.loadLocationFail();
    }

    @Override
    public void iCallbackResponse(List<EventResposon> eventResposonList) {
    }
}
