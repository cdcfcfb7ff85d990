/*
 * Loads the full user list from the server through Retrofit and RxJava and reports back through
 * ICallbackGetAllUser; it also has a search step that reports through ICallbackSearch. The request
 * subscribes on the io scheduler and is observed on the Android main thread, so callbacks arrive
 * on the UI thread. Its subscription is added to the caller's CompositeDisposable, so the caller
 * decides when it is disposed.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import android.content.Intent;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class ParticipateModel extends BaseModel {

    public void callServiceGetAllUser(CompositeDisposable compositeDisposable, ICallbackGetAllUser listener) {
        try {
            compositeDisposable.add(ServiceRetrofit.newIntance().getAllUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        // Success is forwarded only when both the listener and the result exist;
                        // result.getData() is passed as it is.
                        if (listener != null && result != null) {
                            listener.onCallSuccess(result.getData());
                        }
            },throwable -> {
                        // With no listener, every error is dropped, including a 401.
                        if (listener != null) {
                            if (throwable instanceof HttpException) {
                                // A 401 opens the login screen in a new, cleared task, using the
                                // context from BaseModel, and does not call onCallFail; every
                                // other HTTP code and any non-HTTP error calls onCallFail.
                                if (((HttpException) throwable).code() == 401) {
                                    context.startActivity(new Intent(context, MainLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                                else  listener.onCallFail();
                            } else  listener.onCallFail();
                        }
                    }));
        } catch (Exception e) {
            MISACommon.handleException(e, "ParticipateModel getAllUser");
        }
    }

    /**
     * Hàm tìm kiếm
     */
    public void search(String sorText, ICallbackSearch listener) {
        // sorText is not used; the callback runs synchronously on the caller's thread, and any
        // exception it throws is caught here.
        if (listener != null) {
            try {
                listener.passDataSearch();
            } catch (Exception e) {
                MISACommon.handleException(e, "ParticipateModel search");
            }
        }
    }


    public interface ICallbackGetAllUser {
        void onCallSuccess(List<Participate> data);

        void onCallFail();
    }

    public interface ICallbackSearch {
        void passDataSearch();

    }
}
