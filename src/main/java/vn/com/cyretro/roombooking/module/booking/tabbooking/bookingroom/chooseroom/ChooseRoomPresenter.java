/*
 * Forwards ChooseRoomFragment's load requests to ChooseRoomModel and shares the view's
 * CompositeDisposable, so each subscription it starts is disposed along with the view's others.
 * Each request wraps this presenter in a callback adapter of the type the model method expects.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.ChooseRoomAreaCallbackAdapter;
import unnamed.ChooseRoomCallbackAdapter;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;

public class ChooseRoomPresenter extends BasePresenter<IChooseRoomView, ChooseRoomModel> implements IChooseRoomPresenter {
    public ChooseRoomPresenter(IChooseRoomView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public void getLocation() {
        try {
            model.getLocation(compositeDisposable, new ChooseRoomCallbackAdapter(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventPresenter getLocation");
        }
    }

    @Override
    public void loadDataArea(int Id) {
        try {
            model.loadDataArea(compositeDisposable, Id, new ChooseRoomAreaCallbackAdapter(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaPresenter loadDataArea");
        }
    }

    /**
     * Creates a new model on every call.
     */
    @Override
    public ChooseRoomModel getModel() {
        return new ChooseRoomModel();
    }

    /**
     * Result contract for the location request: the success method receives a non-empty list, and
     * the fail method covers an unusable response or an error.
     */
    public interface ICallbaclResponse {
        public void iCallBackLocationSuccses(List<LocationItem> data);

        public void iCallbaclfail();
    }
}
