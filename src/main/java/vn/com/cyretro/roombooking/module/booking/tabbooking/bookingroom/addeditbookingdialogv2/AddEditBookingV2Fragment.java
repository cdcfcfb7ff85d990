/*
 * Edits or copies a booking in a dialog form. newInstance puts the booking, the change type, the
 * edit scope and the callback straight into fields. initView binds the views, creates the model
 * and the avatar row, then bindData copies the booking into the form and into the state fields
 * startDate, endDate, mRoom, loopBooking and lstJoin. Picker dialogs and sticky events, received
 * only between onStart and onStop, change that state. onEditUpdateRoom builds a BookingRoomParam
 * from the state, validates it and hands it to one of three model calls, whose requests live in
 * compositeDisposable until onDestroyView clears it.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookingCallbackAdapter;
import unnamed.BookingCallbackListener;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.customview.DialogProgress;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEventFromBookingFragment;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.LoopBooking;
import vn.com.cyretro.roombooking.model.ParticipantUserObject;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingModel;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.AvatarAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Form to edit a booking (one occurrence or the whole series) or to duplicate it. The booking is
 * filled in from the given EventDetail; saving sends postEvent (insert/copy),
 * CheckDuplicateEventDetails then editBookingDetail (one occurrence of a repeating booking) or
 * editBookingMaster (any other update). The room, the repeat and the participants are chosen
 * on the same screens as the booking sheet and come back as sticky EventBus events.
 */
public class AddEditBookingV2Fragment extends BaseDialogFragment {
    /**
     * The views are bound by ButterKnife.bind in initView and unbound in onDestroyView.
     */
    public AppCompatEditText etContentBooking;
    public AppCompatEditText etNote;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvRoom;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvParticipants;
    public RecyclerView rvJoiner;
    public ImageView imgArrow;
    public TextView tvCancelAddEdit;

    public EventDetail eventDetail;
    public CommonEnum.TypeChangeDataBookingRoom typeChangeData;
    public CommonEnum.TypeDeleteBookingRoom typeEdit;
    public IAddEditCallback mCallback;

    /**
     * These are the form's times: bindData sets them from the booking, and the setters refuse an
     * end that does not fall in a later minute than the start.
     */
    public Date startDate;
    public Date endDate;
    public Rooms mRoom;
    public LoopBooking loopBooking;
    /**
     * lstJoin is cleared and refilled in place, never replaced, and bindParticipants then notifies
     * avatarAdapter.
     */
    public List<Participate> lstJoin = new ArrayList<>();
    public AvatarAdapter avatarAdapter;
    public AddBookingModel model;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public DialogProgress dialogProgress;

    public static AddEditBookingV2Fragment newInstance(EventDetail eventDetail, CommonEnum.TypeChangeDataBookingRoom typeChangeData,
                                                       CommonEnum.TypeDeleteBookingRoom typeEdit, IAddEditCallback callback) {
        AddEditBookingV2Fragment fragment = new AddEditBookingV2Fragment();
        // The Bundle stays empty, because the booking and the callback travel in fields, not in
        // arguments.
        fragment.setArguments(new Bundle());
        fragment.eventDetail = eventDetail;
        fragment.typeChangeData = typeChangeData;
        fragment.typeEdit = typeEdit;
        fragment.mCallback = callback;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_edit_booking_v2;
    }

    @Override
    public String getTAG() {
        return AddEditBookingV2Fragment.class.getSimpleName();
    }

    @Override
    public void initView(View rootView) {
        try {
            ButterKnife.bind(this, rootView);
            model = new AddBookingModel();
            model.setContext(getContext());
            tvCancelAddEdit.setOnClickListener(v -> close());
            rvJoiner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Tapping any avatar opens the participant screen; the position is ignored.
            avatarAdapter = new AvatarAdapter(lstJoin, position -> goToParticipant());
            rvJoiner.setAdapter(avatarAdapter);
            bindData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fills the form from the booking; a copy starts from the same values.
     */
    private void bindData() {
        if (eventDetail == null) {
            return;
        }
        etContentBooking.setText(eventDetail.getName());
        etNote.setText(eventDetail.getDescription());
        startDate = eventDetail.getStartDate();
        endDate = eventDetail.getEndDate();
        setTextTime(tvStartTime, startDate);
        setTextTime(tvEndTime, endDate);

        // Starting from an empty Rooms keeps mRoom non-null. A cached room with the same ID
        // supplies location, area and approval settings, and the last match wins.
        mRoom = new Rooms();
        if (MISAApplication.getAllRooms() != null) {
            for (Rooms item : MISAApplication.getAllRooms()) {
                if (item.getID() == eventDetail.getRoomID()) {
                    mRoom = item;
                }
            }
        }
        // ID and name always come from the booking, even when a cached room matched.
        mRoom.setID(eventDetail.getRoomID());
        mRoom.setName(eventDetail.getRoomName());
        tvRoom.setValue(eventDetail.getRoomName());
        // The location line appears only when a cached room with a location name matched.
        if (!MISACommon.isNullOrEmpty(mRoom.getLocationName())) {
            tvRoom.setTextRightBonus(String.format("%s - %s", mRoom.getLocationName(), mRoom.getAreaName()));
        }

        // A booking that does not repeat shows NEVER whatever its repeat type, and the repeat end
        // falls back to the meeting end.
        int typeLoop = eventDetail.getIsRepeat() == CommonEnum.Repeat.TYPE_Repeat.getValue()
                ? eventDetail.getRepeatType() : CommonEnum.TypeLoop.NEVER.getValue();
        Date dateEnd = eventDetail.getEndDateRepeat() != null ? eventDetail.getEndDateRepeat() : endDate;
        bindLoopData(new LoopBooking(typeLoop, dateEnd));
        // One occurrence keeps the repeat of its series.
        boolean isEditDetail = typeChangeData == CommonEnum.TypeChangeDataBookingRoom.UPDATE
                && typeEdit == CommonEnum.TypeDeleteBookingRoom.DETAIL;
        tvRepeat.setEnabled(!isEditDetail);
        tvEndRepeat.setEnabled(!isEditDetail);

        // Names and IDs are ';'-separated and paired by position. An empty name is skipped, and a
        // missing, empty or literal "null" ID becomes null: names "a;b" with IDs "7" give (7, a)
        // and (null, b).
        lstJoin.clear();
        if (!MISACommon.isNullOrEmpty(eventDetail.getParticipantNames())) {
            String[] names = eventDetail.getParticipantNames().split(";");
            String[] ids = MISACommon.isNullOrEmpty(eventDetail.getParticipantIDs()) ? new String[0] : eventDetail.getParticipantIDs().split(";");
            for (int i = 0; i < names.length; i++) {
                if (MISACommon.isNullOrEmpty(names[i])) {
                    continue;
                }
                String id = i < ids.length && !"null".equals(ids[i]) && !ids[i].isEmpty() ? ids[i] : null;
                lstJoin.add(new Participate(id, names[i], true));
            }
        }
        bindParticipants();
    }

    private void setTextTime(CustomViewInputDetail tvDate, Date date) {
        tvDate.setValue(String.format(getString(R.string.format_datetime),
                MISACommon.convertDateToString("dd/MM/yyyy", date),
                MISACommon.convertDateToString(MISACommon.getHourFormat(), date)));
    }

    private void bindParticipants() {
        tvParticipants.setValue(lstJoin.size() + "");
        avatarAdapter.notifyDataSetChanged();
    }

    /**
     * NEVER hides the repeat end row; other types show it with the end date.
     */
    private void bindLoopData(LoopBooking data) {
        loopBooking = data;
        // The label comes from the TypeLoop that matches the stored value.
        tvRepeat.setValue(getString(CommonEnum.TypeLoop.getType(loopBooking.getTypeLoop()).getResource()));
        if (loopBooking.getTypeLoop() == CommonEnum.TypeLoop.NEVER.getValue()) {
            tvEndRepeat.setVisibility(View.GONE);
        } else {
            // A repeat without an end date ends on the meeting's end date. That date is written
            // back into loopBooking, so buildParam sends it.
            if (loopBooking.getDateEnd() == null) {
                loopBooking.setDateEnd(endDate);
            }
            tvEndRepeat.setVisibility(View.VISIBLE);
            tvEndRepeat.setValue(MISACommon.convertDateToString(getString(R.string.formated_date_v2), loopBooking.getDateEnd()));
        }
    }

    // region CLICK
    public void showStartTimeDialog() {
        try {
            Calendar current = Calendar.getInstance();
            // The dialog opens on the current start, or on now when no start is set.
            current.setTime(startDate != null ? startDate : new Date());
            CalendarDialogFragment.newInstance(getString(R.string.start), current, true, calendar -> setStartDate(calendar.getTime()))
                    .show(getChildFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void showEndTimeDialog() {
        try {
            Calendar current = Calendar.getInstance();
            current.setTime(endDate != null ? endDate : new Date());
            CalendarDialogFragment.newInstance(getString(R.string.end_meeting), current, true, calendar -> setEndDate(calendar.getTime()))
                    .show(getChildFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A start in the past is refused with a warning. The end keeps the booking's length after the
     * new start.
     */
    public final void setStartDate(Date date) {
        // Times are compared in whole minutes, so a start earlier within the current minute still
        // passes: 10:05:10 against a current 10:05:40 gives the same minute.
        if (date.getTime() / 60000 < MISACommon.getCurrentDate().getTime() / 60000) {
            showToastWarning(getString(R.string.not_choose_last_date));
            return;
        }
        // The length is read before startDate changes, and both dates must already be set. For
        // example, a 10:00–11:00 booking moved to 14:00 ends at 15:00.
        long length = endDate.getTime() - startDate.getTime();
        startDate = date;
        endDate = new Date(date.getTime() + length);
        setTextTime(tvStartTime, startDate);
        setTextTime(tvEndTime, endDate);
    }

    /**
     * An end that is not after the start is refused with a warning.
     */
    public final void setEndDate(Date date) {
        // Equal minutes are refused too. A start at 10:00:30 and an end at 10:00:50 fall in the
        // same minute, so that end is refused.
        if (date.getTime() / 60000 <= startDate.getTime() / 60000) {
            showToastWarning(getString(R.string.check_date_input));
            return;
        }
        endDate = date;
        setTextTime(tvEndTime, endDate);
    }

    public void chooseRoom() {
        try {
            // The room picker gets the current room. Its choice is handled by
            // onEvent(ChooseRoomLocationEventFromBookingFragment).
            AloneFragmentActivity.with(getContext())
                    .parameters(ChooseRoomV2Fragment.newBundle(null, mRoom, false))
                    .start(ChooseRoomV2Fragment.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void goToSelectRepeat() {
        try {
            Bundle bundle = new Bundle();
            // The repeat travels as JSON under LOOP_BOOKING, and onEvent(LoopBooking) handles the
            // answer.
            bundle.putString("LOOP_BOOKING", new Gson().toJson(loopBooking));
            AloneFragmentActivity.with(getContext()).parameters(bundle).start(LoopReservationV2Fragment.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void goToParticipant() {
        try {
            Bundle bundle = new Bundle();
            // The current participants travel as JSON, and onEvent(List<Participate>) handles the
            // answer.
            bundle.putString(MISAConstant.LIST_JOINER, new Gson().toJson(lstJoin));
            AloneFragmentActivity.with(getContext()).parameters(bundle).start(ParticipantV2Fragment.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void close() {
        try {
            // The keyboard is hidden before the dialog goes. dismissAllowingStateLoss also works
            // after the activity has saved its state.
            MISACommon.hideSoftKeyboard(getActivity(), etContentBooking);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Saves the form: insert/copy, one occurrence after the conflict check, or the series.
     */
    public void onEditUpdateRoom() {
        try {
            MISACommon.hideSoftKeyboard(getActivity(), etContentBooking);
            // When offline, the save stops before any param is built or any loading is shown.
            if (!MISACommon.checkConnection(getContext())) {
                showToastWarning(getString(R.string.no_connect));
                return;
            }
            BookingRoomParam param = buildParam();
            if (!checkValidate(param)) {
                return;
            }
            // Loading is shown only after validation passes, because each failed check returns
            // without showing it.
            showLoading();
            // INSERT and COPY always go to BookingRoom, whatever typeEdit is.
            if (typeChangeData == CommonEnum.TypeChangeDataBookingRoom.INSERT
                    || typeChangeData == CommonEnum.TypeChangeDataBookingRoom.COPY) {
                model.BookingRoom(compositeDisposable, param, new BookingCallbackListener(this));
            } else if (typeEdit == CommonEnum.TypeDeleteBookingRoom.DETAIL
                    && param.getIsRepeat() == CommonEnum.Repeat.TYPE_Repeat.getValue()) {
                model.checkDuplicateDetailEvent(compositeDisposable, param, new BookingCallbackAdapter(this, param));
            } else {
                // A whole series, or a single occurrence of a booking that does not repeat, is
                // saved through editBookingMaster.
                model.editBookingMaster(compositeDisposable, param, new BookingCallbackListener(this));
            }
        } catch (Exception e) {
            // A thrown call hides the loading that may already be showing.
            hideLoading();
            MISACommon.handleException(e);
        }
    }
    // endregion CLICK

    private BookingRoomParam buildParam() {
        BookingRoomParam param = new BookingRoomParam();
        param.setTypeChangeData(typeChangeData.getValue());
        param.setTypeEdit(typeEdit.getValue());
        // Only an update carries the booking's IDs; an insert or a copy leaves them unset.
        if (typeChangeData == CommonEnum.TypeChangeDataBookingRoom.UPDATE) {
            param.setID(eventDetail.getID());
            param.setEventID(eventDetail.getEventID());
        }
        // The title is sent untrimmed, though checkValidate trims it to test for emptiness; the
        // note is trimmed.
        param.setName(etContentBooking.getText().toString());
        param.setDescription(etNote.getText().toString().trim());
        // If the booking had no room name, the name sent is empty and checkValidate refuses the
        // form.
        param.setRoomID(mRoom.getID());
        param.setRoomName(mRoom.getName());
        param.setApplyApprove(mRoom.getApplyApprove());
        param.setStartDate(startDate);
        param.setEndDate(endDate);
        param.setStartTime(MISACommon.convertDateToString("HH:mm:ss", startDate));
        param.setEndTime(MISACommon.convertDateToString("HH:mm:ss", endDate));
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        ArrayList<ParticipantUserObject> users = new ArrayList<>();
        for (Participate item : lstJoin) {
            // ParticipantNames gets email addresses, each followed by ';', so both strings end
            // with a separator. A null user ID is appended as the text "null", which bindData
            // reads back as no ID.
            names.append(item.getEmail()).append(";");
            ids.append(item.getUserID()).append(";");
            users.add(new ParticipantUserObject(item.getEmail(), item.getFullName(), item.getMISAID(), item.getOrganizationUnitID(),
                    item.getOrganizationUnitName(), item.getTenantID(), item.getUserID(), item.getUserName()));
        }
        param.setParticipantNames(names.toString());
        param.setParticipantIDs(ids.toString());
        param.setParticipantListUser(users);
        // Mail is sent only when there is at least one participant.
        param.setIsSendMail(lstJoin.isEmpty() ? CommonEnum.SendMail.NO_Send.getValue() : CommonEnum.SendMail.SEND_MAIL.getValue());
        // A repeat sends its own end date; a booking that does not repeat sends the meeting end as
        // its repeat end.
        if (loopBooking.getTypeLoop() != CommonEnum.TypeLoop.NEVER.getValue()) {
            param.setIsRepeat(CommonEnum.Repeat.TYPE_Repeat.getValue());
            param.setEndDateRepeat(loopBooking.getDateEnd());
        } else {
            param.setIsRepeat(CommonEnum.Repeat.TYPE_NoRepeat.getValue());
            param.setEndDateRepeat(endDate);
        }
        param.setRepeatType(loopBooking.getTypeLoop());
        return param;
    }

    private boolean checkValidate(BookingRoomParam param) {
        // Each time check divides by one minute, so seconds are ignored. The order of the checks
        // decides which single warning shows: title, room, end after start, then start not in the
        // past.
        long minute = 60 * 1000;
        if (TextUtils.isEmpty(param.getName().trim())) {
            showToastWarning(getString(R.string.please_enter_title));
            return false;
        } else if (TextUtils.isEmpty(param.getRoomName())) {
            showToastWarning(getString(R.string.please_choose_room));
            return false;
        } else if (startDate.getTime() / minute >= endDate.getTime() / minute) {
            showToastWarning(getString(R.string.check_date_input));
            return false;
        } else if (startDate.getTime() / minute < MISACommon.getCurrentDate().getTime() / minute) {
            showToastWarning(getString(R.string.check_start_date_input));
            return false;
        }
        return true;
    }

    /**
     * Saves one occurrence after the conflict check found none.
     */
    public void editBookingDetail(BookingRoomParam param, ICallbackListener callbackListener) {
        // The occurrence is saved with the listener the caller passes in, under the same
        // compositeDisposable.
        model.editBookingDetail(compositeDisposable, param, callbackListener);
    }

    /**
     * The room is taken at that time: the conflicting bookings are named in the warning.
     */
    public void bookingSlipped(BookingRoomParam param, ResponseDuplicate responseDuplicate) {
        // Each conflicting booking name goes on its own line after the warning text. A null
        // response or a null list shows the warning alone.
        hideLoading();
        StringBuilder message = new StringBuilder(getString(R.string.booking_slipped_warning));
        if (responseDuplicate != null && responseDuplicate.getListDuplicate() != null) {
            for (int i = 0; i < responseDuplicate.getListDuplicate().size(); i++) {
                message.append("\n").append(responseDuplicate.getListDuplicate().get(i).getName());
            }
        }
        showToastWarning(message.toString());
    }

    public void showLoading() {
        // The progress dialog is made once and reused.
        if (dialogProgress == null) {
            dialogProgress = MISACommon.createProgressDialog(getActivity());
        }
        dialogProgress.show();
    }

    public void hideLoading() {
        // This does nothing when loading was never shown.
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }
    }

    public void showToastWarning(String message) {
        MISACommon.showToastWarning(getActivity(), message);
    }

    // region EVENT
    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second registration, so it is checked first. Registering delivers any
        // pending sticky events to the handlers below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Because unregistering happens in onStop, results posted while another screen covers this
        // one wait as sticky events until onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before the views they would update are unbound.
        compositeDisposable.clear();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoopBooking loopBooking) {
        // Each handler removes its sticky event first, so the next onStart does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(loopBooking);
        bindLoopData(loopBooking);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<Participate> listParticipant) {
        EventBus.getDefault().removeStickyEvent(listParticipant);
        // A null or empty list leaves the participants unchanged; the count is rebound either way.
        if (listParticipant != null && !listParticipant.isEmpty()) {
            lstJoin.clear();
            lstJoin.addAll(listParticipant);
        }
        bindParticipants();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseRoomLocationEventFromBookingFragment event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The location line uses the event's location and area, not fields of the room.
        mRoom = event.rooms;
        tvRoom.setValue(event.rooms.getName());
        tvRoom.setTextRightBonus(String.format("%s - %s", event.locationItem.getLocationName(), event.area.getAreaName()));
    }
    // endregion EVENT

    /**
     * Told when the booking was saved.
     */
    public interface IAddEditCallback {
        void onEditSuccess();
    }
}
