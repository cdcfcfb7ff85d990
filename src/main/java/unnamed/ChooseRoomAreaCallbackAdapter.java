/*
 * Adapts ChooseRoomModel's area callback to the view of ChooseRoomPresenter, mapping each of the
 * three outcomes to one view method.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomPresenter;

/**
 * Hands the areas of a location, or the failure, to the room chooser's view.
 */
public class ChooseRoomAreaCallbackAdapter implements ChooseRoomModel.ICallbackArea {
    public final ChooseRoomPresenter presenter;

    public ChooseRoomAreaCallbackAdapter(ChooseRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void iCallbaclSuccsess(AreaItem data) {
        // The AreaItem reference is passed on as received, with no filtering here.
        presenter.view.loadDataAreaSuccsess(data);
    }

    @Override
    public void iCallbaclFail() {
        // A general failure goes to loadDataFail, while an area-specific failure, handled in the
        // next method, goes to loadDataAreaFail, so the view can react to each differently.
        presenter.view.loadDataFail();
    }

    @Override
    public void iCallbackAreaFail() {
        presenter.view.loadDataAreaFail();
    }
}
