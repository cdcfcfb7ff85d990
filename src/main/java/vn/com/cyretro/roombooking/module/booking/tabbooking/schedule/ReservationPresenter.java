/*
 * Forwards the view's two load requests to the inherited EventModel model. Each call passes the
 * shared compositeDisposable, so the requests are tracked with the rest of the screen, along with
 * a callback built around this presenter that carries the reply back.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.EventCurrentTimeCallback;
import unnamed.Next3YearEventCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;

public class ReservationPresenter extends BasePresenter<IReservationView, EventModel> implements IReservationPresenter {

    public ReservationPresenter(IReservationView iLoginView, CompositeDisposable compositeDisposable) {
        super(iLoginView, compositeDisposable);
    }

    /**
     * Returns a new EventModel on every call.
     */
    @Override
    public EventModel getModel() {
        return new EventModel();
    }

    /***
     * hàm load thông tin
     */
    @Override
    public void loadData(EventParam param) {
        model.getEventCurrentTime(compositeDisposable,param,new EventCurrentTimeCallback(this));
    }

    @Override
    public void loadNext3YearEvent(int year) {
        model.get3YearEvent(year,compositeDisposable,new Next3YearEventCallback(this));
    }
}
