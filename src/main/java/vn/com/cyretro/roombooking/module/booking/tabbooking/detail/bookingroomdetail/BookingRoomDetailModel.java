/*
 * Loads a booking's event detail or its master event and deletes bookings through ServiceRetrofit,
 * reporting results to the caller's listener interfaces. Each request runs on the io scheduler and
 * delivers on the Android main thread. Each one is added to the caller's CompositeDisposable so
 * the caller can cancel pending work. Both detail loaders share handleResponse and handlerError,
 * so they act the same on success, empty data, failure and HTTP 401. Delete uses its own inline
 * handlers and reports only a boolean.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail;

import android.content.Intent;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class BookingRoomDetailModel extends BaseModel {

    /**
     * Receives true only when the server's boolean data is true; false covers both a false result
     * and any request error.
     */
    public interface ICallbackDelete{
        void deleteSuccess(boolean state);
    }

    /**
     * Implemented by callers of both detail loaders; at most one of the two methods fires per
     * finished request, and none fires on HTTP 401.
     */
    public interface ICallBackListener{
        void loadDataBookingRoomDetail(EventDetail eventDetailList);
        void loadDataFail();
    }

    /* *
     * Xóa lịch đặt phòng
     */
    public void deleteBookingRoom(CompositeDisposable compositeDisposable, long id, int eventMasterID, ICallbackDelete callbackDelete){
        try {
            compositeDisposable.add(ServiceRetrofit.newIntance().
                    deleteBookingRoom(id, eventMasterID)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<Boolean>>) result -> {
                        if(callbackDelete != null){
                            if(result.getData()){
                                callbackDelete.deleteSuccess(true);
                            }else {
                                callbackDelete.deleteSuccess(false);
                            }
                        }
                    }, throwable -> {
                        // Unlike the detail loaders, every error here, including HTTP 401, becomes
                        // deleteSuccess(false) with no redirect to login.
                        if(callbackDelete != null){
                            callbackDelete.deleteSuccess(false);
                        }
                    }));
        }catch (Exception e){
            // Only exceptions thrown while building or subscribing the request land here; the
            // callback is then never called.
            MISACommon.handleException(e, "BookingRoomModel getBookingRoomDetail");
        }
    }


    /* *
     * Lấy chi tiết lịch đặt phòng
     */
    public void getBookingRoomDetail(CompositeDisposable compositeDisposable, long id, ICallBackListener iCallBackListener){
        try {
            // Same pipeline as getMasterDetail but keyed by the booking's long id through
            // getEventDetail; both send MISACommon.getTimezone().
            compositeDisposable.add(ServiceRetrofit.newIntance().
                    getEventDetail(id, MISACommon.getTimezone())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<EventDetail>>) result -> {
                        handleResponse(result, iCallBackListener);
                    }, throwable -> {
                        handlerError(throwable, iCallBackListener);
                    }));
        }catch (Exception e){
            MISACommon.handleException(e, "BookingRoomModel getBookingRoomDetail");
        }
    }

    /* *
     * Lấy chi tiết lịch đặt phòng
     */
    public void getMasterDetail(CompositeDisposable compositeDisposable,int masterID, ICallBackListener iCallBackListener){
        try {
            // Loads the master event by its int id; the response is parsed into the same
            // EventDetail type and goes through the shared handlers.
            compositeDisposable.add(ServiceRetrofit.newIntance().
                    getEventMaster(masterID, MISACommon.getTimezone())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<BaseEntityResult<EventDetail>>) result -> {
                        handleResponse(result, iCallBackListener);
                    }, throwable -> {
                        handlerError(throwable, iCallBackListener);
                    }));
        }catch (Exception e){
            MISACommon.handleException(e, "BookingRoomModel getBookingRoomDetail");
        }
    }



    /* *
     * Xử lý khi gọi được api
     */
    private void handleResponse(BaseEntityResult<EventDetail> result, ICallBackListener iCallBackListener){
        try {
            // All four conditions must hold; for example a result with isSuccess true but null
            // data falls through to loadDataFail, and a null listener is told nothing.
            if(result != null && result.isSuccess() && result.getData() != null && iCallBackListener != null){
                iCallBackListener.loadDataBookingRoomDetail(result.getData());
            } else if(iCallBackListener != null){
                iCallBackListener.loadDataFail();
            }
        }catch (Exception e){
            MISACommon.handleException(e, "BookingRoomDetailModel handleResponse");
        }
    }

    /* *
     * Xửu lý exception
     */
    private void handlerError(Throwable e, ICallBackListener iCallBackListener){
        try {
            // An HTTP 401 sends the user to MainLoginActivity instead of notifying the listener.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context, and
            // FLAG_ACTIVITY_CLEAR_TASK removes the existing task's activities so Back cannot
            // return here.
            if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if(iCallBackListener != null){
                // Every other error, including non-HTTP ones such as network failures, becomes
                // loadDataFail.
                iCallBackListener.loadDataFail();
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

}
