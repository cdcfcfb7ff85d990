/*
 * Popup offering booking filter types, built with a callback that receives the chosen
 * MyBookingFilterType. Its layout comes from getLayout, and its initView, onCreate and
 * onViewCreated hooks do nothing.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.BasePopupWindow;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class MyBookingTypePopup extends BasePopupWindow {
    public MyBookingTypePopup.CallBack callback;

    public MyBookingTypePopup(@NonNull Context context, @NonNull MyBookingTypePopup.CallBack callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onViewCreated(View v) {

    }


    public interface CallBack {
        void onClick(CommonEnum.MyBookingFilterType type);
    }


    /**
     * tvMyBooking and tvBookingByMe report their filter type before closing. tvAll, and any other
     * id, reach dismiss without calling the callback. callback is used without a null check,
     * relying on the constructor's non-null parameter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAll:
                break;
            case R.id.tvMyBooking:
                callback.onClick(CommonEnum.MyBookingFilterType.BOOKING_RELATED_TO_ME);
                break;
            case R.id.tvBookingByMe:
                callback.onClick(CommonEnum.MyBookingFilterType.BOOKING_BY_ME);
                break;
        }
        dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.popup_my_booking_type;
    }
}
