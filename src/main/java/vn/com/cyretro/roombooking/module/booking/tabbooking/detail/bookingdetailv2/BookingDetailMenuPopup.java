/*
 * Builds a small action menu for one booking's details (edit, delete, duplicate, add reminder) and
 * reports the chosen action to a callback. The constructor stores the event and callback. initView
 * then shows or hides items depending on the event's getIsMyEvent() value and on booking-room
 * permissions, so the bound layout fields must already be set when it runs. onClick maps the
 * clicked view's id to one callback method and closes the popup.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.BasePopupWindow;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventDetail;

public class BookingDetailMenuPopup extends BasePopupWindow {
    public EventDetail eventDetail;
    public BookingDetailMenuCallback callback;
    public LinearLayout lnDelete;
    public LinearLayout lnEdit;
    public LinearLayout lnDuplicate;
    public BookingDetailMenuPopup(Context context, EventDetail eventDetail, BookingDetailMenuCallback callback) {
        super(context);
        this.eventDetail = eventDetail;
        this.callback = callback;
    }

    @Override
    public void initView() {
        // A value of 1 shows delete and edit whatever the permissions are. Any other value, or a
        // null event, uses separate permission checks. For example, with EDIT granted and DELETE
        // not, edit is visible and delete is gone.
        if(eventDetail != null && eventDetail.getIsMyEvent() == 1) {
            lnDelete.setVisibility(View.VISIBLE);
            lnEdit.setVisibility(View.VISIBLE);
        } else {
            //Khác chủ phòng họp
            if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.EDIT.getValue())) {
                lnEdit.setVisibility(View.VISIBLE);
            } else {
                lnEdit.setVisibility(View.GONE);
            }
            if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.DELETE.getValue())) {
                lnDelete.setVisibility(View.VISIBLE);
            } else {
                lnDelete.setVisibility(View.GONE);
            }
        }
        // Duplicate depends only on INSERT permission, in both branches. The add-reminder item is
        // never touched here, so it keeps the visibility set by the layout.
        if (MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.INSERT.getValue())) {
            lnDuplicate.setVisibility(View.VISIBLE);
        } else {
            lnDuplicate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onClick(View view) {
        // callback is called without a null check, so the constructor must be given a non-null one
        // for any listed item to work.
        switch (view.getId()) {
            case R.id.lnEdit:
                callback.onClickEdit();
                break;
            case R.id.lnDelete:
                callback.onClickDelete();
                break;
            case R.id.lnAddReminder:
                callback.onClickAddReminder();
                break;
            case R.id.lnDuplicate:
                callback.onClickDuplicate();
                break;
            default:
                break;
        }
        // The popup closes after every click, including ids that match no case.
        dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.popup_booking_detail_menu;
    }

    public interface BookingDetailMenuCallback{
        void onClickEdit();
        void onClickDelete();
        void onClickAddReminder();
        void onClickDuplicate();
    }
}
