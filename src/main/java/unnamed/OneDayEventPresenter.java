/*
 * Presenter of the one-day event screen: BasePresenter obtains its model through getModel.
 * getEventByDate asks EventModel for that date's events, registering the request in the
 * CompositeDisposable given at construction. DayEventCallback, holding this presenter, routes the
 * answer back.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.IOneDayEventContract$IOneDayEventPresenter;
import vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent.IOneDayEventContract$IOneDayEventView;

/**
 * Loads the events of one day (OneDayEventFragment) through EventModel; DayEventCallback hands
 * them to the view.
 */
public class OneDayEventPresenter extends BasePresenter<IOneDayEventContract$IOneDayEventView, EventModel> implements IOneDayEventContract$IOneDayEventPresenter {

    public OneDayEventPresenter(IOneDayEventContract$IOneDayEventView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public EventModel getModel() {
        // Returns a new EventModel on each call.
        return new EventModel();
    }

    @Override
    public void getEventByDate(Date mDate) {
        model.getEventByDate(compositeDisposable, mDate, new DayEventCallback(this));
    }
}
