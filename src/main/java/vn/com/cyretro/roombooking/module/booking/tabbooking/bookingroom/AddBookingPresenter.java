/*
 * Checks a booking form and sends create, copy or update requests to AddBookingModel, with results
 * returned through callback objects that hold this presenter. checkValidate reports the first
 * failed rule to the view as a warning toast and returns false. bookingRoom picks the model call
 * from the input's change type, edit scope and repeat flag, while the request body comes from a
 * separate dataPost. Opening and closing hours come from the room held in MISACache, applied to
 * the start time's day. Exceptions in every public method go to MISACommon.handleException and are
 * not rethrown.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.text.TextUtils;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Date;

import unnamed.AddBookingCallback;
import unnamed.AddBookingCallback2;
import unnamed.BookingRoomCallback;
import unnamed.GetDetailEventCallback;
import unnamed.GetMasterEventCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.Rooms;

public class AddBookingPresenter extends BasePresenter<IAddBookingView, AddBookingModel> implements IAddBookingPresenter {
    public AddBookingPresenter(IAddBookingView iView, CompositeDisposable compositeDisposable) {
        super(iView, compositeDisposable);
    }

    @Override
    public AddBookingModel getModel() {
        // Builds a new AddBookingModel on each call.
        return new AddBookingModel();
    }

    @Override
    public void bookingRoom(BookingRoomParam dataInput, BookingRoomParam dataPost) {
        try {
            int typeChangeData = dataInput.getTypeChangeData();
            int isRepeat = dataInput.getIsRepeat();
            int typeEdit = dataInput.getTypeEdit();
            // Insert and copy both create a new booking through the same model call. A change type
            // other than insert, copy or update matches no branch, so nothing is sent.
            if (typeChangeData == CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue() || typeChangeData == CommonEnum.TypeChangeDataBookingRoom.COPY.getValue()) {
                model.BookingRoom(compositeDisposable, dataPost, new AddBookingCallback(AddBookingPresenter.this));
            } else if (typeChangeData == CommonEnum.TypeChangeDataBookingRoom.UPDATE.getValue()) {
                // Editing one occurrence of a repeating booking first runs a duplicate check for
                // that detail. Every other update, including a whole series or a non-repeating
                // booking, edits the master record.
                if ((typeEdit == CommonEnum.TypeDeleteBookingRoom.DETAIL.getValue() && isRepeat == CommonEnum.Repeat.TYPE_Repeat.getValue())) {
                    model.checkDuplicateDetailEvent(compositeDisposable, dataPost, new BookingRoomCallback(
                            AddBookingPresenter.this, dataPost));
                } else {
                    model.editBookingMaster(compositeDisposable, dataPost, new AddBookingCallback2(
                            AddBookingPresenter.this, dataPost));
                }
            }
        } catch (Exception e) {
            // The error is only logged, so the view gets no success or failure callback for this
            // attempt.
            MISACommon.handleException(e, "AddBookingPresenter bookingRoom");
        }
    }

    @Override
    public boolean checkValidate(BookingRoomParam param) {
        if (param != null) {
            try {
                // A start or end string that does not match this pattern, or a null name, throws.
                // The catch then returns false without a specific warning.
                Date startTime = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", param.getStartDate());
                Date endTime = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", param.getEndDate());
                long currentTime = MISACommon.getCurrentDate().getTime();
                // Trimming first means a name of only spaces counts as empty.
                if (TextUtils.isEmpty(param.getName().trim())) {
                    view.showToastWarning(context.getResources().getString(R.string.please_enter_content));
                    return false;
                }
                if (TextUtils.isEmpty(param.getRoomName())) {
                    view.showToastWarning(context.getResources().getString(R.string.please_choose_room));
                    return false;
                }
                // Both times are cut to whole minutes since the epoch, so seconds and milliseconds
                // are ignored. For example, a start of 09:00:10 and an end of 09:00:50 fall in the
                // same minute and are rejected as end not after start.
                if ((startTime.getTime() / 60 / 1000) >= (endTime.getTime() / 60 / 1000)) {
                    view.showToastWarning(context.getResources().getString(R.string.check_date_input));
                    return false;
                }
                // Kiểm tra ngày nhập vào có nhỏ hơn ngày hiện tại or không
                if ((startTime.getTime() / 60 / 1000) < (currentTime / 60 / 1000)) {
                    view.showToastWarning(context.getResources().getString(R.string.check_start_date_input));
                    return false;
                }
                if (isOutOfTime(startTime, endTime)) {
                    view.showToastWarning(context.getResources().getString(R.string.toast_out_of_time));
                    return false;
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "AddBookingPresenter checkValidate");
                return false;
            }
        }
        return true;
    }

    @Override
    public void getDetailEventByID(int eventDetailID) {
        try {
            model.getBookingRoomDetail(compositeDisposable, eventDetailID, new GetDetailEventCallback(AddBookingPresenter.this));
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingPresenter getDetailEventByID");
        }
    }

    @Override
    public void getMasterEventByID(int masterID) {
        try {
            model.getBookingRoomMaster(compositeDisposable, masterID, new GetMasterEventCallback(AddBookingPresenter.this));
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingPresenter getMasterEventByID");
        }
    }

    /**
     * Kiểm tra đặt quá thời gian có cấu hình
     *
     * @param startTime - Thời gian bắt đầu
     * @param endTime   - Thời gian kết thúc
     * @return true - quá thời gian đặt
     */
    private boolean isOutOfTime(Date startTime, Date endTime) {
        // Any exception, for example a non-numeric hour part, ends in false, which means the
        // booking is allowed.
        try {
            if (startTime != null && endTime != null) {
                Calendar calendar = Calendar.getInstance();
                // The calendar starts at startTime, so limits are applied to the start day even
                // when endTime falls on a later day. Setting hour, minute and second leaves the
                // milliseconds from startTime in place.
                calendar.setTime(startTime);

                // When no room is cached, neither limit applies and the method returns false.
                Rooms room = MISACache.getInstance().getRoom();
                // Kiểm tra đã quá giờ đặt cuối cùng hay chưa
                if (room != null && !MISACommon.isNullOrEmpty(room.getLastBookingTime())) {
                    String[] parts = room.getLastBookingTime().split(":");
                    // A limit string is applied only when it has at least three colon-separated
                    // parts, read as hour, minute and second.
                    if (parts.length > 2) {
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
                        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
                        calendar.set(Calendar.SECOND, Integer.parseInt(parts[2]));
                    }
                    // Example: with a last booking time of "18:00:00", an end at 18:30 on the
                    // start day is past 18:00:00 and returns true.
                    if (endTime.getTime() > calendar.getTimeInMillis()) {
                        return true;
                    }
                }
                // Kiểm tra đặt sớm
                if (room != null && !MISACommon.isNullOrEmpty(room.getFirstBookingTime())) {
                    // The same calendar is reused and overwritten with the opening time. Example:
                    // with "08:00:00", a start at 07:30 is earlier and returns true.
                    String[] parts = room.getFirstBookingTime().split(":");
                    if (parts.length > 2) {
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
                        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
                        calendar.set(Calendar.SECOND, Integer.parseInt(parts[2]));
                    }
                    if (startTime.getTime() < calendar.getTimeInMillis()) {
                        return true;
                    }
                }
            }
        }catch (Exception e){
            MISACommon.handleException(e,"AddBookingPresenter isOutOfTime");
        }
        return false;
    }
}
