/*
 * When Firebase reports a refreshed token, sends that token to the server's device registration
 * endpoint, but only if the cache says the device is not yet registered. A null or empty token
 * ends the method without a request. The call runs on an I/O thread and its result arrives on the
 * main thread, where success and failure are only logged.
 */
package vn.com.cyretro.roombooking.service.push;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.DeviceParamEntity;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class FCMInstanceIDListenerService extends FirebaseInstanceIdService {
    public FCMInstanceIDListenerService() {
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        if (!MISACache.getInstance().isRegisteredDevice()) {
            String deviceToken = FirebaseInstanceId.getInstance().getToken();
            //Nếu device token lấy về lỗi thì return;
            if (MISACommon.isNullOrEmpty(deviceToken)) return;
            // The try block catches only errors thrown while building and subscribing to the call;
            // failures of the request itself arrive later in the error consumer below.
            try {
                DeviceParamEntity deviceInfor = new DeviceParamEntity(deviceToken, 1, null);
                // subscribeOn moves the network call to an I/O thread, and observeOn delivers the
                // result on the main thread; their order in the chain does not change this.
                ServiceRetrofit.newIntance().registerDevice(deviceInfor)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<BaseEntityResult<Object>>() {
                            @Override
                            public void accept(BaseEntityResult<Object> baseEntityResult) throws Exception {
                                Log.d("FCM", "onTokenRefresh: Register Success");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("FCM", "onTokenRefresh: Register Failed", throwable);
                            }
                        });
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
