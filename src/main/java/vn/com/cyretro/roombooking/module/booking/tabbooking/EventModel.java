/*
 * Wraps the booking tab's network calls. Each public method gets an APIService from
 * ServiceRetrofit, runs the request on the io scheduler, delivers the reply on the Android main
 * thread, and adds the subscription to the caller's CompositeDisposable, so disposing that
 * composite cancels the work. Location, event and area replies pass through private handlers that
 * check for a successful reply with data before choosing a success or fail callback. The year and
 * date lookups hand data straight to a one-method callback. getEventCurrentTime and getEventByDate
 * share the disposable field, so starting either one cancels a request still pending from the
 * other.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import unnamed.YearEventCombiner;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.AddFavoriteRoomParam;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BaseResult;
import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.service.APIService;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class EventModel extends BaseModel {

    /**
     * The Throwable is not inspected; every error becomes iCallbackAreaFail.
     */
    private void handleAreaError(Throwable throwable, ICallbackArea callbackArea) {
        if (callbackArea != null) {
            callbackArea.iCallbackAreaFail();
        }
    }

    /**
     * Success needs three things: a non-null result, isSuccess() returning true, and non-null
     * data. Any other reply, such as a success flag with null data, goes to iCallbackAreaFail. A
     * throw from either callback is caught and logged here, so it does not also reach
     * handleAreaError.
     */
    private void handleAreaResponse(BaseEntityResult<AreaItem> baseEntityResult, ICallbackArea callbackArea) {
        try {
            if (baseEntityResult != null && baseEntityResult.isSuccess() && baseEntityResult.getData() != null) {
                if (callbackArea != null) {
                    callbackArea.iCallbackSuccess(baseEntityResult.getData());
                }
            } else {
                if (callbackArea != null) {
                    callbackArea.iCallbackAreaFail();
                }
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaModel handleResponse");
        }
    }


    /**
     * In this class, good replies reach iCallbackSuccess, and errors or failed replies reach
     * iCallbackAreaFail.
     */
    public interface ICallbackArea {
        void iCallbackSuccess(AreaItem areaItem);

        void iCallbackFail();

        void iCallbackAreaFail();
    }

    /**
     * Handles errors from the event-by-param request. The Throwable is ignored, the listener gets
     * iCallbackFail, and anything that callback throws is logged.
     */
    private void handleError(Throwable throwable, ICallbackLocation iCallbackLocation) {
        try {
            if (iCallbackLocation != null) {
                iCallbackLocation.iCallbackFail();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel handleError");
        }
    }

    /**
     * Uses the same three-part check as handleAreaResponse: only a non-null, successful result
     * with non-null data reaches iCallbackResponse, and anything else becomes iCallbackFail. An
     * empty list still counts as success here, unlike in locationResponse.
     */
    private void handleResponse(BaseResult<EventResposon> eventResposons, ICallbackLocation iCallbackLocation) {
        try {
            if (eventResposons != null && eventResposons.isSuccess() && eventResposons.getData() != null) {
                if (iCallbackLocation != null) {
                    iCallbackLocation.iCallbackResponse(eventResposons.getData());
                }
            } else if (iCallbackLocation != null) {
                iCallbackLocation.iCallbackFail();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TabLayoutBookFragment handleResponse");
        }
    }

    /**
     * Uses the same iCallbackFail as the event path, so a listener cannot tell a location error
     * from an event error by the callback alone.
     */
    private void locationError(Throwable throwable, ICallbackLocation iCallbackLocation) {
        if (iCallbackLocation != null) {
            try {
                iCallbackLocation.iCallbackFail();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "EventModel locationError");
            }
        }

    }

    /**
     * Stricter than the event handler because the list must also be non-empty, so a successful
     * reply with zero locations is reported through iCallbackFail.
     */
    private void locationResponse(BaseResult<LocationItem> locationItemBaseResult, ICallbackLocation iCallbackLocation) {
        try {
            if (locationItemBaseResult != null && locationItemBaseResult.isSuccess() && locationItemBaseResult.getData() != null && locationItemBaseResult.getData().size() > 0) {
                if (iCallbackLocation != null) {
                    iCallbackLocation.iCallBackLocationSuccess(locationItemBaseResult.getData());
                }
            } else {
                if (iCallbackLocation != null) {
                    iCallbackLocation.iCallbackFail();
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel locationResponse");
        }
    }


    /**
     * One listener serves both getLocation and getEventCurrentTime. Locations arrive in
     * iCallBackLocationSuccess, events in iCallbackResponse, and failures of either request in
     * iCallbackFail.
     */
    public interface ICallbackLocation {
        void iCallBackLocationSuccess(List<LocationItem> locationItemList);

        void iCallbackFail();

        void iCallbackResponse(List<EventResposon> eventResposonList);
    }

    /**
     * Cancels any pending request held in disposable, rewrites the date strings in eventParam,
     * then sends it together with the value of MISACommon.getTimezone().
     */
    public void getEventCurrentTime(CompositeDisposable compositeDisposable, EventParam eventParam, ICallbackLocation iCallbackLocation) {

        try {
            APIService apiService = ServiceRetrofit.newIntance();

            // Disposing first means only the latest request can reach the listener; otherwise a
            // slower earlier reply could arrive after newer results.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

            // Parses the start date with the offset pattern and reformats it with a literal 'Z'
            // suffix. The setter changes the caller's EventParam in place. A null eventParam
            // throws here and is only logged, so no callback fires.
            eventParam.setStartDate(MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", eventParam.getStartDate())));
            eventParam.setEndDate(MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", eventParam.getEndDate())));
            // Kept in the field as well as in the composite, so the next call here or in
            // getEventByDate can cancel it on its own.
            disposable = apiService.getEventByParam(eventParam, MISACommon.getTimezone())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseResult<EventResposon>>) eventResposonBaseResult -> {

                        handleResponse(eventResposonBaseResult, iCallbackLocation);
                    }, (Consumer<Throwable>) throwable -> handleError(throwable, iCallbackLocation));
            compositeDisposable.add(disposable);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getEventCurrentTime");
        }
    }

    /**
     * This request does not use the shared disposable, so overlapping calls each run to completion
     * and each one reaches the listener.
     */
    public void getLocation(CompositeDisposable compositeDisposable, ICallbackLocation iCallbackLocation) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();
            compositeDisposable.add(apiService
                    .getLocation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseResult<LocationItem>>) locationItemBaseResult -> {
                        locationResponse(locationItemBaseResult, iCallbackLocation);
                    }, (Consumer<Throwable>) throwable -> locationError(throwable, iCallbackLocation)));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getLocation");
        }

    }

    public interface IGetYearEventCallback {
        void onSuccess(List<DateEvent> items);
    }

    public interface IGetEventByDateCallback {
        void onSuccess(List<EventResposon> items);
    }

    /**
     * Requests year, year + 1 and year + 2 in parallel; for example, 2024 gives 2024, 2025 and
     * 2026.
     */
    public void get3YearEvent(int year, CompositeDisposable compositeDisposable, IGetYearEventCallback callback) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();

            Observable<BaseEntityResult<List<DateEvent>>> call1 = apiService.getYearEvent(year);
            Observable<BaseEntityResult<List<DateEvent>>> call2 = apiService.getYearEvent(year + 1);
            Observable<BaseEntityResult<List<DateEvent>>> call3 = apiService.getYearEvent(year + 2);

            // zip emits once, after all three replies arrive, and passes them to a
            // YearEventCombiner built with this model. If any of the three fails, the error
            // consumer runs and the callback is not called.
            compositeDisposable.add(Observable.zip(
                    call1,
                    call2,
                    call3,
                    new YearEventCombiner(this)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<List>) data -> {
                                callback.onSuccess((List<DateEvent>) data);
                            }
                            , (Consumer<Throwable>) throwable -> {
                            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Single-year variant. The callback receives getData() whatever isSuccess() reports, so it may
     * receive null. On an error the callback is not called.
     */
    public void getYearEvent(int year, CompositeDisposable compositeDisposable, IGetYearEventCallback iGetYearEventCallback) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();
            compositeDisposable.add(apiService
                    .getYearEvent(year)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<List<DateEvent>>>) data -> {
                                iGetYearEventCallback.onSuccess(data.getData());
                            }
                            , (Consumer<Throwable>) throwable -> {
                            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Formats date with the offset pattern into a DateObject body. Any pending request in the
     * shared disposable is cancelled first, so only the latest date's events are delivered.
     */
    public void getEventByDate(CompositeDisposable compositeDisposable, Date date, IGetEventByDateCallback iGetEventByDateCallback) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();

            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = apiService
                    .getEventByDate(new DateObject(MISACommon.convertDateToString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", date)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<List<EventResposon>>>) data -> {
                                iGetEventByDateCallback.onSuccess(data.getData());
                            }
                            , (Consumer<Throwable>) throwable -> {
                            });
            compositeDisposable.add(disposable);

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Holds the most recent subscription from getEventCurrentTime or getEventByDate; each of those
     * methods disposes whatever the other left pending.
     */
    public Disposable disposable;

    /**
     * Request body for getEventByDate; Gson writes the formatted string under the JSON key Date.
     */
    public class DateObject {
        @SerializedName("Date")
        public String Date;

        public DateObject(String date) {
            Date = date;
        }
    }

    /**
     * Replies go through handleAreaResponse and errors through handleAreaError, so callbackArea
     * receives at most one of iCallbackSuccess or iCallbackAreaFail per call.
     */
    public void loadDataArea(CompositeDisposable compositeDisposable, int locationId, ICallbackArea callbackArea) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();
            compositeDisposable.add(apiService
                    .getBylocation(locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<AreaItem>>) baseEntityResult -> {
                        handleAreaResponse(baseEntityResult, callbackArea);
                    }, (Consumer<Throwable>) throwable -> {
                        handleAreaError(throwable, callbackArea);
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AreaModel loadDataArea");
        }
    }

    /**
     * Sends addFavoriteRoomParam through setUserOption. No callback is taken, so neither the reply
     * nor an error is reported to the caller.
     */
    public void setFavorite(CompositeDisposable compositeDisposable, AddFavoriteRoomParam addFavoriteRoomParam) {
        try {
            APIService apiService = ServiceRetrofit.newIntance();
            compositeDisposable.add(apiService
                    .setUserOption(addFavoriteRoomParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<Object>>) locationItemBaseResult -> {

                    }, (Consumer<Throwable>) throwable -> {

                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EventModel getLocation");
        }

    }
}
