/*
 * Reports a reservation result through ICallbackListener from a new background thread, so the
 * callback runs off the main thread. getData always passes null as the result.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BaseModel;
import vn.com.cyretro.roombooking.common.MISACommon;

public class ReservationModel extends BaseModel {
    public ICallbackListener listener;

    public ReservationModel(ICallbackListener listener) {
        this.listener = listener;
    }

    public void getData(CompositeDisposable compositeDisposable) {
        try {
            new Thread(()->{
                try {
                    // goi ve ket quả
                    if (listener != null){
                        listener.passReservationData(null);
                    }
                }catch (Exception e){
                    MISACommon.handleException(e,"ReservationModel run");
                }
            }).start();

        }catch (Exception e){
            MISACommon.handleException(e,"ReservationModel getData");
        }
    }
    // interface chứa hàm callback
    public interface ICallbackListener{
        void passReservationData(Object responeDataJson);
    }
}
