/*
 * Shows the older full-screen booking form: AddBookingForm holds the state and builds the request,
 * AddBookingPresenter sends it and reports back through the IAddBookingView methods, and
 * BaseFragment takes the layout, presenter and disposables from the overrides. The
 * BookingRoomParam arrives as JSON in the arguments and is read into the form in onCreate. Pickers
 * are pushed over the form on the host activity and hand their result to passData, while the form
 * keeps its state across view rebuilds. Every save callback hides the progress bar; the successes
 * post AddBookSuccsess or EditBookSuccsess on both buses and go back.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.Interface.ICallBackBookingRoom;
import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomEditTextV2;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom.ChooseRoomFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.LoopReservationFragment;

/**
 * Older full-screen form to add, edit or copy a booking (the change type of the BookingRoomParam it
 * opens on). Editing the whole series of a repeating booking first loads the series.
 */
public class AddBookingFragment extends BaseFragment<IAddBookingPresenter> implements IAddBookingView, ICallBackBookingRoom {

    public static final String KEY_BOOKING_PARAM = "KEY_BOOKING_PARAM";

    public CustomEditTextV2 etContentBooking;
    public CustomViewInputDetail tvRoom;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvParticipants;
    public CustomEditTextV2 etNote;
    public CustomTextViewReguler tvAddRoom;
    public CustomProgessBar progress_bar;
    public NestedScrollView scrollView;
    public LinearLayout lnMainContent;

    public final AddBookingForm form = new AddBookingForm(this);

    /**
     * Set once the series has loaded, so rebuilding the view on return from a picker does not load
     * it again and overwrite what was picked.
     */
    private boolean masterLoaded;

    public static AddBookingFragment newInstance(BookingRoomParam param) {
        Bundle args = new Bundle();
        // Passed as JSON in the arguments; onCreate parses it back into the form's own copy.
        args.putString(KEY_BOOKING_PARAM, new Gson().toJson(param));
        AddBookingFragment fragment = new AddBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance has no inputParam yet, so the arguments are read once; with no argument
        // the form opens on a default new booking.
        if (form.inputParam == null) {
            String json = getArguments() != null ? getArguments().getString(KEY_BOOKING_PARAM) : null;
            form.init(json != null ? new Gson().fromJson(json, BookingRoomParam.class) : null);
        }
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_add_booking;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public IAddBookingPresenter getPresenter() {
        // The presenter shares the fragment's compositeDisposable for its requests.
        return new AddBookingPresenter(this, compositeDisposable);
    }

    /**
     * Runs each time the view is built, including on return from a picker, so it binds the state
     * the form already holds.
     */
    @Override
    public void fragmentGettingStarted(View rootview) {
        form.attachViews(etContentBooking, etNote, tvRoom, tvStartTime, tvEndTime, tvRepeat, tvEndRepeat, tvParticipants);
        progress_bar.setVisibility(View.GONE);
        form.bindViews();
        BookingRoomParam param = form.inputParam;
        // Only editing the whole series of a booking with an event id loads the series first;
        // editing a single occurrence or adding keeps the times it opened on.
        if (param.getTypeChangeData() == CommonEnum.TypeChangeDataBookingRoom.UPDATE.getValue()
                && param.getTypeEdit() == CommonEnum.TypeDeleteBookingRoom.MASTER.getValue()
                && param.getEventID() != null && !masterLoaded) {
            progress_bar.setVisibility(View.VISIBLE);
            presenter.getMasterEventByID(param.getEventID());
        }
    }

    @Override
    public void onDestroyView() {
        // Typed title and note are read before the views are dropped.
        form.clearViews();
        super.onDestroyView();
    }

    public void onClick(View view) {
        try {
            MISACommon.enableView(view);
            switch (view.getId()) {
                case R.id.tvRoom:
                    // Text is read before the picker replaces the form and its views go away.
                    form.readTexts();
                    putContent(ChooseRoomFragment.newInstance(this, form.room, form.location));
                    break;
                case R.id.tvStartTime:
                    form.showStartTimePicker();
                    break;
                case R.id.tvEndTime:
                    form.showEndTimePicker();
                    break;
                case R.id.tvRepeat:
                case R.id.tvEndRepeat:
                    form.readTexts();
                    putContent(LoopReservationFragment.newInstance(this, form.loopBooking));
                    break;
                case R.id.tvParticipants:
                    form.readTexts();
                    putContent(ListJoinerFragment.newInstance(this, form.participantsJson()));
                    break;
                case R.id.tvAddRoom:
                    // The progress bar shows only when save gets past its checks and actually
                    // sends.
                    form.save(presenter, () -> progress_bar.setVisibility(View.VISIBLE));
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment onClick");
        }
    }

    /**
     * With no activity, requireNonNull throws, and onClick's catch handles it.
     */
    private void putContent(android.support.v4.app.Fragment fragment) {
        ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(fragment, true);
    }

    @Override
    public void passData(CommonEnum.TypeAddRoom typeAddRoom, Object... objects) {
        // If the view is gone, the result waits in the form and fragmentGettingStarted binds it
        // when the view is rebuilt.
        form.passData(typeAddRoom, objects);
    }

    @Override
    public void onBookingSuccess() {
        finishSaved(getString(R.string.booking_success));
    }

    /**
     * Tells the older screens (application bus) and the newer ones (EventBus) that a booking was
     * saved, then closes the form.
     */
    private void finishSaved(String message) {
        progress_bar.setVisibility(View.GONE);
        showToastSuccess(message);
        BookingRoomParam param = form.inputParam;
        // An update posts EditBookSuccsess with no data; any other change type posts
        // AddBookSuccsess with the opened param.
        Object event = param.getTypeChangeData() == CommonEnum.TypeChangeDataBookingRoom.UPDATE.getValue()
                ? new EditBookSuccsess() : new AddBookSuccsess(param);
        MISAApplication.bus().publish(event);
        EventBus.getDefault().post(event);
        // The form is left through onBack once the buses are told.
        onBack();
    }

    @Override
    public void onValidateError() {
        progress_bar.setVisibility(View.GONE);
        showToastWarning(getString(R.string.check_date_input));
    }

    @Override
    public void onBookingFail() {
        progress_bar.setVisibility(View.GONE);
        MISACommon.showToastError(getContext(), getString(R.string.service_error));
    }

    @Override
    public void loadDetailSuccess(EventDetail result) {
        progress_bar.setVisibility(View.GONE);
        // Set before init so a later rebuild does not request the series again.
        masterLoaded = true;
        // Replaces the form's state, including any picks made before the series arrived, with the
        // loaded series.
        form.init(result);
        form.bindViews();
    }

    @Override
    public void loadDetailFail() {
        progress_bar.setVisibility(View.GONE);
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
        // The form stays open with its state, so the user can change the room or time and save
        // again.
        progress_bar.setVisibility(View.GONE);
        showToastWarning(getString(R.string.booking_slipped_warning));
    }
}
