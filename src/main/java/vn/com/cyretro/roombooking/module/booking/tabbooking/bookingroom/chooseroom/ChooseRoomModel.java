/*
 * Fetches the location list, and the areas of one location, through the Retrofit service and
 * passes each outcome to a callback. Both requests run on the IO scheduler, deliver their results
 * on the Android main thread and add their subscription to the caller's CompositeDisposable. A
 * response counts as success only when it is non-null, flagged successful and carries data. An
 * HTTP 401 error opens the login screen in a new task that replaces the old one.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

import android.content.Intent;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BaseResult;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class ChooseRoomModel extends BaseModel {

    /**
     * An empty location list also counts as failure, so the success callback always receives at
     * least one location.
     */
    private void locationResponse(BaseResult<LocationItem> data, ChooseRoomPresenter.ICallbaclResponse callback) {
        try {
            if (data != null && data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                if (callback != null) {
                    callback.iCallBackLocationSuccses(data.getData());
                }
            } else {
                if (callback != null) {
                    callback.iCallbaclfail();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel locationResponse");
        }
    }

    /**
     * After a 401 sends the user to login, the failure callback still runs; any other error just
     * runs it.
     */
    private void locationError(Throwable throwable, ChooseRoomPresenter.ICallbaclResponse callback) {
        try {
            // 401: session expired, go back to login
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                // CLEAR_TASK removes the existing activity stack and needs NEW_TASK alongside it,
                // so pressing back cannot return to the booking screens.
                context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            if (callback != null) {
                callback.iCallbaclfail();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel locationError");
        }
    }

    public void getLocation(CompositeDisposable compositeDisposable, final ChooseRoomPresenter.ICallbaclResponse callback) {
        try {
            // Because results are observed on the main thread, the callbacks can update views
            // directly.
            compositeDisposable.add(ServiceRetrofit.newIntance().getLocation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    (Consumer<BaseResult<LocationItem>>) data -> locationResponse(data, callback),
                    (Consumer<Throwable>) throwable -> locationError(throwable, callback)));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getLocation");
        }
    }

    public void loadDataArea(CompositeDisposable compositeDisposable, int Id, final ICallbackArea callback) {
        try {
            compositeDisposable.add(ServiceRetrofit.newIntance().getBylocation(Id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    (Consumer<BaseEntityResult<AreaItem>>) data -> handleAreaResponse(data, callback),
                    (Consumer<Throwable>) throwable -> handleAreaError(throwable, callback)));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaModel loadDataArea");
        }
    }

    /**
     * Unlike the location response, an area payload whose area list is empty still counts as
     * success, and the view then shows the empty state.
     */
    private void handleAreaResponse(BaseEntityResult<AreaItem> data, ICallbackArea callback) {
        try {
            if (data != null && data.isSuccess() && data.getData() != null) {
                if (callback != null) {
                    callback.iCallbaclSuccsess(data.getData());
                }
            } else {
                if (callback != null) {
                    callback.iCallbackAreaFail();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaModel handleResponse");
        }
    }

    /**
     * A 401 here only redirects to login and does not call the failure callback; any other error
     * calls iCallbackAreaFail.
     */
    private void handleAreaError(Throwable throwable, ICallbackArea callback) {
        try {
            // 401: session expired, go back to login
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                if (callback != null) {
                    callback.iCallbackAreaFail();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Callback contract for area loading; this model calls iCallbaclSuccsess with the payload and
     * iCallbackAreaFail for every failure it reports.
     */
    public interface ICallbackArea {
        public void iCallbaclSuccsess(AreaItem data);

        public void iCallbaclFail();

        public void iCallbackAreaFail();
    }
}
