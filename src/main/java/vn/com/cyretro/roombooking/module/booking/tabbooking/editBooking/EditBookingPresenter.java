/*
 * Connects the edit-booking screen to EditBookingModel. saveBooking passes a non-null booking and
 * the shared CompositeDisposable to the model. It then relays the model's editFail or editSuccess
 * back to the view unchanged.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.editBooking;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;

public class EditBookingPresenter extends BasePresenter<IEditBookingView, EditBookingModel> implements IEditPresenter {

    public EditBookingPresenter(IEditBookingView iView, CompositeDisposable compositeDisposable) {
        super(iView, compositeDisposable);
    }

    @Override
    public EditBookingModel getModel() {
        // A new EditBookingModel is built on every call to this method.
        return new EditBookingModel();
    }

    // Thêm lịch đặt phòng
    @Override
    public void saveBooking(Object bookingRoom) {
        try {
            // A null booking is dropped without a word: the view gets neither editFail nor
            // editSuccess.
            if (bookingRoom != null) {
                model.saveBookingRoom(compositeDisposable, bookingRoom, new EditBookingModel.ICallbackListener() {
                    @Override
                    public void editFail() {
                        view.editFail();
                    }

                    @Override
                    public void editSuccess() {
                        view.editSuccess();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "EditBookingPresenter saveBooking");
        }
    }
}
