/*
 * Connects IEventView to EventModel. Each IEventPresenter method forwards to the matching model
 * call, passing the shared CompositeDisposable and a callback object built around this presenter,
 * so disposing the composite cancels every pending request. Loading dialogs are shown before a
 * call and are hidden here only if the call throws.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.AreaCallback;
import unnamed.EventTimeCallback;
import unnamed.LocationCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventParam;

public class EventPresenter extends BasePresenter<IEventView, EventModel> implements IEventPresenter {
    public EventPresenter(IEventView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public void getEventCurrentTime(EventParam eventParam, boolean isShowloading) {
        // The dialog appears only when isShowloading is true, but hideDialogLoading runs on an
        // exception either way.
        if (isShowloading)
            view.showDiloagLoading();
        try {
            model.getEventCurrentTime(compositeDisposable, eventParam, new EventTimeCallback(this, eventParam));
        } catch (Exception ex) {
            view.hideDialogLoading();
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void getLocation() {
        view.showDiloagLoading();
        try {
            model.getLocation(compositeDisposable, new LocationCallback(this));
        } catch (Exception ex) {
            view.hideDialogLoading();
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void loadDataArea(int locationId) {
        // Unlike the other two methods, this one shows no loading dialog, although the catch still
        // hides one.
        try {
            model.loadDataArea(compositeDisposable, locationId, new AreaCallback(this));
        } catch (Exception ex) {
            view.hideDialogLoading();
            MISACommon.handleException(ex);
        }
    }

    /**
     * Returns a new EventModel on every call.
     */
    @Override
    public EventModel getModel() {
        return new EventModel();
    }
}
