/*
 * Shows the quick booking form in a bottom sheet and hands its state, pickers and saving to a
 * shared AddBookingForm, while AddBookingPresenter sends the request and reports back through the
 * IAddBookingView methods. The form outlives the sheet's views: onCreateView attaches and binds
 * the newly bound views, and onDestroyView reads the typed texts and drops the views. Opening a
 * room, repeat or participant picker dismisses the sheet and puts the picker on the host activity.
 * The picker's result comes back through passData, which shows the same sheet again. Each
 * successful save posts an AddBookSuccsess on both buses before closing.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.Interface.ICallBackBookingRoom;
import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomEditTextV2;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.LoopReservationFragment;

/**
 * Older quick booking sheet of the booking screen, opened on the current room and day. The room,
 * repeat and participant pickers are full screens: the sheet closes while one is open and comes
 * back with its result.
 */
public class AddBookingBottomSheet extends BottomSheetDialogFragment implements IAddBookingView, ICallBackBookingRoom {

    public static final String TAG = "AddBookingBottomSheet";

    public CustomEditTextV2 etContentBooking;
    public CustomViewInputDetail tvRoom;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvParticipants;
    public CustomEditTextV2 etNote;
    public CustomTextViewReguler tvAddRoom;
    public NestedScrollView scrollView;
    public LinearLayout lnMainContent;
    public View vMarginTop;

    /**
     * Created with the instance, so the picked room, times, repeat and participants survive the
     * sheet being dismissed and shown again; the sheet is the host the form uses for strings,
     * context and child fragment manager.
     */
    public final AddBookingForm form = new AddBookingForm(this);
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public AddBookingPresenter presenter;
    /** The activity that shows the sheet again when a picker hands back its result. */
    public FragmentActivity hostActivity;

    /**
     * Call before the sheet is shown: onCreate fills defaults only while inputParam is still null,
     * and setting it later does not rebind views already built.
     */
    public void setBookingRoomParam(BookingRoomParam bookingRoomParam) {
        form.init(bookingRoomParam);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the same sheet is shown again after a picker, inputParam is already set and the
        // state picked so far is kept; only a first show with no param gets a default new booking
        // (start now, end after the tenant's event duration).
        if (form.inputParam == null) {
            form.init((BookingRoomParam) null);
        }
        // A new presenter each time the sheet is created, sharing the one compositeDisposable,
        // which onDestroy clears but keeps usable.
        presenter = new AddBookingPresenter(this, compositeDisposable);
        presenter.setContext(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_add_booking, container, false);
        ButterKnife.bind(this, view);
        // Kept because getActivity() returns null once the sheet is dismissed, and passData still
        // needs the activity to show the sheet again.
        hostActivity = getActivity();
        // Views must be attached before bindViews, which skips any view left null.
        form.attachViews(etContentBooking, etNote, tvRoom, tvStartTime, tvEndTime, tvRepeat, tvEndRepeat, tvParticipants);
        form.bindViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // clearViews reads the title and note while the views still exist, so typed text is not
        // lost.
        form.clearViews();
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear() rather than dispose() so the same composite can take new requests when the sheet
        // is created again.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    public void onClick(View view) {
        try {
            MISACommon.enableView(view);
            switch (view.getId()) {
                case R.id.tvRoom:
                    // The picker opens on the current room and location.
                    openPicker(ChooseRoomFragment.newInstance(this, form.room, form.location));
                    break;
                case R.id.tvStartTime:
                    form.showStartTimePicker();
                    break;
                case R.id.tvEndTime:
                    form.showEndTimePicker();
                    break;
                case R.id.tvRepeat:
                case R.id.tvEndRepeat:
                    openPicker(LoopReservationFragment.newInstance(this, form.loopBooking));
                    break;
                case R.id.tvParticipants:
                    openPicker(ListJoinerFragment.newInstance(this, form.participantsJson()));
                    break;
                case R.id.tvAddRoom:
                    // No progress step here; save returns without sending on an empty title, no
                    // connection or failed presenter checks.
                    form.save(presenter, null);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingBottomSheet onClick");
        }
    }

    /**
     * Shared by the three pickers: the sheet closes and the picker shows full screen, later
     * calling passData.
     */
    private void openPicker(Fragment picker) {
        // Texts are read before dismissal starts tearing down the views.
        form.readTexts();
        dismissAllowingStateLoss();
        ((MISAFragmentActivity) hostActivity).putContentToFragment(picker, true);
    }

    /**
     * A picker's result: kept in the form, and the sheet is shown again with it.
     */
    @Override
    public void passData(CommonEnum.TypeAddRoom typeAddRoom, Object... objects) {
        // The form takes the result first, so a re-shown sheet binds it in onCreateView, and a
        // sheet still showing gets it rebound directly.
        form.passData(typeAddRoom, objects);
        // Guards against showing the sheet a second time while it is still added.
        if (!isAdded() && hostActivity != null) {
            show(hostActivity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onBookingSuccess() {
        finishSaved(getString(R.string.booking_success));
    }

    /**
     * Tells the older screens (application bus) and the newer ones (EventBus) that a booking was
     * added, then closes the sheet.
     */
    private void finishSaved(String message) {
        MISACommon.showToastSuccessful(getActivity(), message);
        // The event carries the param the form opened on, not the request that was sent.
        AddBookSuccsess event = new AddBookSuccsess(form.inputParam);
        MISAApplication.bus().publish(event);
        EventBus.getDefault().post(event);
        dismissAllowingStateLoss();
    }

    @Override
    public void onValidateError() {
        showToastWarning(getString(R.string.check_date_input));
    }

    @Override
    public void onBookingFail() {
        MISACommon.showToastError(getContext(), getString(R.string.service_error));
    }

    @Override
    public void loadDetailSuccess(EventDetail result) {
        form.init(result);
        form.bindViews();
    }

    @Override
    public void loadDetailFail() {
        MISACommon.showToastError(getContext(), getString(R.string.service_error));
    }

    @Override
    public void showToastSuccess(String msg) {
        MISACommon.showToastSuccessful(getActivity(), msg);
    }

    @Override
    public void showToastWarning(String msg) {
        MISACommon.showToastWarning(getContext(), msg);
    }

    @Override
    public void onBookingSuccessAndNotConfigEmail() {
        finishSaved(getString(R.string.booking_success_not_config_mail));
    }

    @Override
    public void onBookingAndSenEmailSuccess() {
        finishSaved(getString(R.string.booking_success));
    }

    @Override
    public void onBookingSuccessAndSenEmailFail() {
        finishSaved(getString(R.string.booking_success_send_mail_fail));
    }

    /**
     * The room is taken at that time by other bookings: nothing was saved.
     */
    @Override
    public void onBookingSlipped(BookingRoomParam dataPost, ResponseDuplicate response) {
        // The sheet stays open with its state, so the user can pick another room or time and save
        // again.
        showToastWarning(getString(R.string.booking_slipped_warning));
    }
}
