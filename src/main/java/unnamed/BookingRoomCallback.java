/*
 * Handles the result of an add-booking request for AddBookingPresenter. When the model reports no
 * slip, it goes on to editBookingDetail, using the presenter's compositeDisposable and the same
 * param. Validation errors, slips and failures are passed to the presenter's view. The four
 * success callbacks have empty bodies.
 */
package unnamed;

import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingPresenter;

public class BookingRoomCallback implements AddBookingModel.ICallbackListener {
  public final AddBookingPresenter presenter;
  public final BookingRoomParam param;

  public BookingRoomCallback(AddBookingPresenter presenter, BookingRoomParam param) {
    this.presenter = presenter;
    this.param = param;
  }

  @Override
  public void bookingSuccess() {
  }

  @Override
  public void onBookingSuccessAndSenEmailFail() {
  }

  @Override
  public void onBookingAndSenEmailSuccess() {
  }

  @Override
  public void onBookingSuccessAndNotConfigEmail() {
  }

  @Override
  public void onNotSlipped() {
    // The next step is handed to an EditBookingDetailCallback that wraps this callback, so it can
    // still reach presenter and param.
    presenter.model.editBookingDetail(presenter.compositeDisposable, param, new EditBookingDetailCallback(this));
  }

  @Override
  public void onValidateError() {
    presenter.view.onValidateError();
  }

  @Override
  public void onBookingSlipped(BookingRoomParam param, ResponseDuplicate message) {
    // The param argument is not read; the view receives the param this callback was built with.
    presenter.view.onBookingSlipped(this.param, message);
  }

  @Override
  public void onFail() {
    presenter.view.onBookingFail();
  }
}
