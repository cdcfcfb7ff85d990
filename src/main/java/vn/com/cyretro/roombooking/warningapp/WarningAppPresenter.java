/*
 * Presenter for the warning screen that only forwards its view and disposable container to the
 * base presenter, and returns a fresh EventModel from getModel on each call.
 */
package vn.com.cyretro.roombooking.warningapp;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;

public class WarningAppPresenter extends BasePresenter<IWarningAppView, EventModel> implements IWarningAppPresenter {
    public WarningAppPresenter(IWarningAppView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public EventModel getModel() {
        return new EventModel();
    }
}
