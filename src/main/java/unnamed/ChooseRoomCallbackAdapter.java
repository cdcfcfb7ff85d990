/*
 * Passes location results from the choose-room presenter to its view. A success hands the list to
 * the view's loadLocationSuccsee, and a failure does nothing.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomPresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.IChooseRoomView;

public class ChooseRoomCallbackAdapter implements ChooseRoomPresenter.ICallbaclResponse {
    public final ChooseRoomPresenter presenter;

    public ChooseRoomCallbackAdapter(ChooseRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbaclfail() {

    }

    /**
     * presenter.view is cast to IChooseRoomView, so the attached view must implement it or the
     * cast throws.
     */
    @Override
    public void iCallBackLocationSuccses(List<LocationItem> listLocation) {
        ((IChooseRoomView) presenter.view).loadLocationSuccsee(listLocation);
    }
}
