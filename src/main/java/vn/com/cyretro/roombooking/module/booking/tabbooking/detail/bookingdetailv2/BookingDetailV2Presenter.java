/*
 * Forwards the detail screen's requests to BookingRoomDetailModel and turns the results into view
 * calls. Each request first shows the loading dialog and passes the shared compositeDisposable to
 * the model. Detail and master results return through callback objects; a delete returns through a
 * lambda.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BookingDetailCallback;
import unnamed.MasterDetailCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailModel;

public class BookingDetailV2Presenter extends BasePresenter<IBookingDetailV2View, BookingRoomDetailModel>  implements IBookingDetailV2Presenter {
    public BookingDetailV2Presenter(IBookingDetailV2View view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    /**
     * lấy chi tiết booking theo id
     */
    @Override
    public void getDetailEventByID(long id) {
        view.showDiloagLoading();
        // The result reaches the view through BookingDetailCallback, which wraps this presenter.
        model.getBookingRoomDetail(compositeDisposable, id, new BookingDetailCallback(this));
    }

    /**
     * sự kiện xoá booking
     *
     * @param id - id của bookingRoom
     * @param type - kiểu xoá
     * */
    @Override
    public void onDeleteBookingRoom(long id, final int type) {
        view.showDiloagLoading();
        try {
            // The lambda skips all view work if view is null when the result arrives. The catch
            // covers only exceptions thrown while starting the request, and it hides the dialog
            // opened above.
            model.deleteBookingRoom(compositeDisposable, id, type, isDeleteSuccess -> {
                if (view != null) {
                    view.hideDialogLoading();
                    view.deleteSuccess(isDeleteSuccess);
                }
            });
        } catch (Exception e) {
            view.hideDialogLoading();
            MISACommon.handleException(e);
        }
    }

    /**
     * lấy detail theo master
     *
     * @param id - id của master
     * */
    @Override
    public void getDetailMaster(int id) {
        view.showDiloagLoading();
        try {
            // A failure while starting the request hides the loading dialog again before the
            // exception is handled.
            model.getMasterDetail(compositeDisposable, id, new MasterDetailCallback(this));
        } catch (Exception e) {
            view.hideDialogLoading();
            MISACommon.handleException(e);
        }
    }
    @Override
    public BookingRoomDetailModel getModel() {
        // Creates a new model on each call.
        return new BookingRoomDetailModel();
    }
}
