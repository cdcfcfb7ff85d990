/*
 * Passes the user list loaded by ParticipateModel to ParticipatePresenter's view.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ParticipateModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ParticipatePresenter;

public class ParticipateCallback implements ParticipateModel.ICallbackGetAllUser {

    public final ParticipatePresenter presenter;

    public ParticipateCallback(ParticipatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCallSuccess(List<Participate> lstParticipates) {
        // When presenter.view is null, the loaded list is dropped instead of causing a
        // NullPointerException.
        if (presenter.view != null) {
            presenter.view.passDataAllUser(lstParticipates);
        }
    }

    /**
     * A failed load reaches neither the presenter nor the view.
     */
    @Override
    public void onCallFail() {

    }
}
