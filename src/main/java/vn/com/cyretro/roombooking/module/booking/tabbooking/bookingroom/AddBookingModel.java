/*
 * Sends booking requests (create, duplicate check and two kinds of edit) and loads event details
 * through the Retrofit service, turning each reply into one call on a listener. Every request runs
 * off the main thread, delivers its result on the Android main thread, and is added to the
 * caller's CompositeDisposable, so disposing that container drops any pending reply. Replies that
 * carry a numeric result code go through a shared code-to-callback mapping. On every path except
 * the duplicate check, an HTTP 401 opens the login screen instead of calling the listener.
 * Exceptions inside the handlers are logged with MISACommon.handleException and not rethrown.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.content.Intent;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.service.APIService;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class AddBookingModel extends BaseModel {
    /**
     * Set once in the constructor; each request method below gets its own service from
     * ServiceRetrofit.newIntance() instead of reading this field.
     */
    public APIService apiService;

    public AddBookingModel() {
        apiService = ServiceRetrofit.newIntance();
    }

    /**
     * đặt phòng họp
     */
    public void BookingRoom(CompositeDisposable disposable, BookingRoomParam eventDetails,
                            ICallbackListener iCallbackListener) {
        try {
            // Posts the booking together with the device timezone from MISACommon.getTimezone().
            // subscribeOn puts the request on the io scheduler even though it is written after
            // observeOn, while observeOn moves both callbacks to the main thread. The catch only
            // sees exceptions thrown while the chain is being built; request failures arrive in
            // handleError.
            disposable.add(ServiceRetrofit.newIntance().postEvent(eventDetails,MISACommon.getTimezone())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(newEvent -> handleResponse(newEvent,eventDetails,iCallbackListener), error ->
                            handleError( error,iCallbackListener)));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AddBookingModel BookingRoom");
        }
    }

    /**
     * Kiểm tra trùng lịch
     */
    public void checkDuplicateDetailEvent(CompositeDisposable disposable,BookingRoomParam eventDetails,
                                          ICallbackListener iCallbackListener){
        try{
            // The duplicate check sends no timezone. Its errors go to handleErrorDuplicate, which
            // reports onFail even for an HTTP 401 instead of opening login.
            disposable.add(ServiceRetrofit.newIntance().CheckDuplicateEventDetails(eventDetails)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(newEvent -> {
                        handleResponseDuplicate(newEvent, disposable,eventDetails, iCallbackListener);
                    }, error -> {
                        handleErrorDuplicate( error,iCallbackListener);
                    }));

        }catch (Exception e){
            MISACommon.handleException(e,"AddBookingModel BookingRoom");
        }
    }

    public void editBookingDetail(CompositeDisposable disposable,BookingRoomParam eventDetails,
                                  ICallbackListener iCallbackListener){
        try{
            // The edit-detail reply carries a bare Integer result code rather than a
            // ResponseDuplicate, so it is routed to handleResponseDetail.
            disposable.add(ServiceRetrofit.newIntance().editBookingDetail(eventDetails)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(newEvent -> {
                        handleResponseDetail(newEvent,eventDetails, iCallbackListener);
                    }, error -> {
                        handleError( error,iCallbackListener);
                    }));

        }catch (Exception e){
            MISACommon.handleException(e,"AddBookingModel BookingRoom");
        }
    }


    public void editBookingMaster(CompositeDisposable disposable,BookingRoomParam eventDetails,
                                  ICallbackListener iCallbackListener){
        try{
            // Sends the timezone like BookingRoom and shares its reply handler, so result codes
            // map to the same callbacks.
            disposable.add(ServiceRetrofit.newIntance().editBookingMaster(eventDetails, MISACommon.getTimezone())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(newEvent -> {
                        handleResponse(newEvent,eventDetails, iCallbackListener);
                    }, error -> {
                        handleError( error,iCallbackListener);
                    }));

        }catch (Exception e){
            MISACommon.handleException(e,"AddBookingModel BookingRoom");
        }
    }

    /**
     * The callbacks a booking request ends in. At most one is called per reply, and none is called
     * when a handler throws or when a 401 sends the user to login.
     */
    public interface ICallbackListener {
        void bookingSuccess();

        /**
         * responseDuplicate is null when the conflict comes from an edit-detail reply (codes 502
         * or 503), so implementations must accept null.
         */
        void onBookingSlipped(BookingRoomParam roomParams, ResponseDuplicate responseDuplicate);

        void onNotSlipped();
        /**
         * fail
         */
        void onFail();

        /**
         * Called for result code 501 from either booking reply handler.
         */
        void onValidateError();
        /**
         * booking thành công và gửi mail
         */
        void onBookingAndSenEmailSuccess();
        /**
         * booking thành công nhưng gửi mail thất bại
         */
        void onBookingSuccessAndSenEmailFail();
        /**
         * booking thành công nhưng chưa cấu hình gửi mail
         */
        void onBookingSuccessAndNotConfigEmail();
    }

    /**
     * Treats the error as expired authentication when it is an HttpException with status 401, or
     * with the message HTTP 401 Unauthorized in any letter case. In that case it starts
     * MainLoginActivity with the context from BaseModel, using NEW_TASK and CLEAR_TASK so the
     * existing back stack is discarded, and the listener is not called. Any other error, including
     * a non-HTTP failure such as a network error, leads to onFail.
     */
    private void handleError(Object error,ICallbackListener listener){
        try {
            if (error instanceof HttpException &&
                    (((HttpException) error).code() == 401
                            || ((HttpException) error).getMessage().equalsIgnoreCase("HTTP 401 Unauthorized"))) {
                context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                if(listener!=null){
                    listener.onFail();
                }
            }
        }catch (Exception e){
            MISACommon.handleException(e, "AddBookingModel handleError");
        }
    }

    /**
     * Every failure of the duplicate check becomes onFail; the throwable itself is never
     * inspected.
     */
    private void handleErrorDuplicate(Throwable throwable,ICallbackListener listener){
        if(listener!=null){
            try {
                listener.onFail();
            }catch (Exception e){
                MISACommon.handleException(e, "AddBookingModel handleErrorDuplicate");
            }
        }
    }

    /**
     * Maps the result code inside the reply's data to a single callback. 200 means success, 501 a
     * validation error, 502 and 503 both a conflict reported with the request and the response,
     * and 601, 602 and 603 the three email outcomes; any other code gives onFail. For example,
     * data with resultCode 602 calls onBookingSuccessAndSenEmailFail.
     */
    private void handleResponse(BaseEntityResult<ResponseDuplicate> addBookingRoomResponse,
                                BookingRoomParam request,
                                ICallbackListener iCallbackListener){
        try {
            // Null data also gives onFail. A null reply object would make getData throw, and the
            // catch would log it with no callback.
            if (addBookingRoomResponse.getData() != null) {
                ResponseDuplicate responseDuplicate = addBookingRoomResponse.getData();
                int code = responseDuplicate.getResultCode();
                if (iCallbackListener != null) {
                    if (code == 200) {
                        iCallbackListener.bookingSuccess();//xử lý đặt thành công
                    } else if (code == 502) {//xử lý khi trùng lịch
                        iCallbackListener.onBookingSlipped(request,responseDuplicate);
                    } else if (code == 501) {//cảnh bao lỗi
                        iCallbackListener.onValidateError();
                    }
                    else if (code == 503) {
                        iCallbackListener.onBookingSlipped(request,responseDuplicate);
                    }
                    else if(code==601){
                        iCallbackListener.onBookingAndSenEmailSuccess();
                    }
                    else if(code==602){
                        iCallbackListener.onBookingSuccessAndSenEmailFail();
                    }
                    else if(code ==603){
                        iCallbackListener.onBookingSuccessAndNotConfigEmail();
                    }
                    else {
                        iCallbackListener.onFail();//xử lí đặt thất bại
                    }
                }
            } else {
                if(iCallbackListener!=null){
                    iCallbackListener.onFail();
                }
            }
        }catch (Exception e){
            MISACommon.handleException(e, "AddBookingModel handleResponse");
        }
    }

    /**
     * lấy kết quả trả về của sự kiện
     */
    private void handleResponseDetail(BaseEntityResult<Integer> eventDetailResponse,
                                BookingRoomParam request,
                                ICallbackListener iCallbackListener){
        // Uses the same code mapping as the other booking handler, but the code is the Integer
        // data itself. Conflicts are reported with a null ResponseDuplicate, since this reply
        // carries no conflict list.
        try {
            // Null data makes intValue throw; the catch logs it and no callback runs, so the
            // caller never gets an answer.
            int code = eventDetailResponse.getData().intValue();
                if (iCallbackListener != null) {
                    if (code == 200) {
                        iCallbackListener.bookingSuccess();//xử lý đặt thành công
                    } else if (code == 502) {//xử lý khi trùng lịch
                        iCallbackListener.onBookingSlipped(request,null);
                    } else if (code == 501) {//cảnh bao lỗi
                        iCallbackListener.onValidateError();
                    }
                    else if (code == 503) {
                        iCallbackListener.onBookingSlipped(request,null);
                    }
                    else if(code==601){
                        iCallbackListener.onBookingAndSenEmailSuccess();
                    }
                    else if(code==602){
                        iCallbackListener.onBookingSuccessAndSenEmailFail();
                    }
                    else if(code ==603){
                        iCallbackListener.onBookingSuccessAndNotConfigEmail();
                    }
                    else {
                        iCallbackListener.onFail();//xử lí đặt thất bại
                    }
                }
        }catch (Exception e){
            MISACommon.handleException(e, "AddBookingModel handleResponseDetail");
        }
    }

    /**
     * lấy kết quả trả về sau khi kiểm tra trùng lịch
     */
    private void handleResponseDuplicate(BaseEntityResult<ResponseDuplicate> rsDuplicate,
                                         CompositeDisposable compositeDisposable,
                                         BookingRoomParam request,
                                         ICallbackListener iCallbackListener){
        // With a null listener, nothing is read from the reply at all.
        if(iCallbackListener!=null){
            try {
                // Any entry in the duplicate list counts as a conflict, and the whole response
                // data goes to onBookingSlipped; an empty list means onNotSlipped. Null data or a
                // null list throws and is only logged, so neither callback fires.
                if(rsDuplicate.getData().getListDuplicate().size()>0){
                    iCallbackListener.onBookingSlipped(request,rsDuplicate.getData());
                }
                else{
                    iCallbackListener.onNotSlipped();
                }
            }catch (Exception e){
                MISACommon.handleException(e, "AddBookingModel handleResponseDuplicate");
            }
        }
    }

//region get chi tiết đặt phòng
    public interface EventDetailCallback {

        void loadDataBookingRoomDetail(EventDetail eventDetail);

        void loadDataFail();
    }

    /**
     * lấy thông tin cuộc họp
     */
    public void getBookingRoomDetail(CompositeDisposable compositeDisposable,
                                     int eventID,
                                     EventDetailCallback iEventDetailCallback) {
        try {
            // Loads one event by id with the timezone. Unlike the booking calls, it subscribes on
            // a fresh thread from Schedulers.newThread() rather than the io pool.
            compositeDisposable.add(ServiceRetrofit.newIntance().getEventDetail(eventID,MISACommon.getTimezone())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(calendarsResponse -> {
                        handleResponse(calendarsResponse, iEventDetailCallback);
                    }, throwable -> {
                        handlerError(throwable, iEventDetailCallback);
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomModel getBookingRoomDetail");
        }
    }

    /**
     * lấy thông tin cuộc họp
     */
    public void getBookingRoomMaster(CompositeDisposable compositeDisposable,
                                     int eventID,
                                     EventDetailCallback iEventDetailCallback) {
        try {
            // Same flow as getBookingRoomDetail but against getEventMaster, sharing the same reply
            // and error handlers.
            compositeDisposable.add(ServiceRetrofit.newIntance().getEventMaster(eventID,MISACommon.getTimezone())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(calendarsResponse -> {
                        handleResponse(calendarsResponse, iEventDetailCallback);
                    }, throwable -> {
                        handlerError(throwable, iEventDetailCallback);
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomModel getBookingRoomDetail");
        }
    }

    /**
     * xử lý kết quả api get bookingroom detail
     */
    private void handleResponse(BaseEntityResult<EventDetail> result,
                                EventDetailCallback iEventDetailCallback) {

        // This overload is picked over the booking one by its EventDetailCallback parameter. The
        // event is delivered only when the result is non-null, reports isSuccess and has data; if
        // any of these fails, loadDataFail is called.
        try {
            if (result != null && result.isSuccess() && result.getData() != null) {
                if (iEventDetailCallback != null) {
                    iEventDetailCallback.loadDataBookingRoomDetail(result.getData());
                }
            } else {
                if (iEventDetailCallback != null) {
                    iEventDetailCallback.loadDataFail();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingRoomDetailModel handleResponse");
        }
    }

    /**
     * xử lí lỗi get booking room detail
     *
     * @param ex error trả về
     */
    private void handlerError(Throwable ex,
                              EventDetailCallback iEventDetailCallback) {
        try {
            // Only the status code 401 is checked here, not the message text as in handleError. A
            // 401 opens login on a cleared task without calling the callback, and every other
            // error gives loadDataFail.
            if (ex instanceof HttpException &&
                    ((HttpException) ex).code() == 401) {//token hết hạn => hiển thị login
                context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                if (iEventDetailCallback != null) {
                    iEventDetailCallback.loadDataFail();
                }
            }
        } catch (Exception e) {
            // Logged without a location tag, unlike the other handlers in this class.
            MISACommon.handleException(e);
        }
    }


    //endregion
}
