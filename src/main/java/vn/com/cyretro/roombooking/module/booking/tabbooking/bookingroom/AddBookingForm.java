package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CustomEditTextV2;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.LoopBooking;
import vn.com.cyretro.roombooking.model.ParticipantUserObject;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.Rooms;

/**
 * The booking form shared by the older add/edit screen (AddBookingFragment) and the older quick
 * sheet (AddBookingBottomSheet): what the user has chosen so far, its texts on the form's views,
 * the start/end pickers, the results of the room, repeat and participant pickers, and the request
 * built from it all.
 */
public class AddBookingForm {

    public final Fragment host;
    public BookingRoomParam inputParam;
    public Rooms room;
    public LocationItem location;
    public Date startDate;
    public Date endDate;
    public LoopBooking loopBooking = new LoopBooking(CommonEnum.TypeLoop.NEVER.getValue());
    public List<Participate> lstJoin = new ArrayList<>();
    public String name;
    public String note;
    /** Length of a new booking, from the tenant's event duration setting. */
    public int minutesPlus;

    public CustomEditTextV2 etContentBooking;
    public CustomEditTextV2 etNote;
    public CustomViewInputDetail tvRoom;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvParticipants;

    public AddBookingForm(Fragment host) {
        this.host = host;
    }

    /**
     * Takes the booking the form opens on: its room, times, repeat, participants, title and note.
     * A missing start is now; a missing end is the start plus the tenant's event duration.
     */
    public void init(BookingRoomParam param) {
        inputParam = param != null ? param : new BookingRoomParam();
        if (inputParam.getTypeChangeData() == null || inputParam.getTypeChangeData() == 0) {
            inputParam.setTypeChangeData(CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue());
        }
        CommonEnum.EventDurationEnum duration = CommonEnum.EventDurationEnum.getItemType(MISACommon.getEventDuration());
        minutesPlus = duration != null ? duration.getDuration() : 60;
        room = MISACache.getInstance().getRoom();
        if (room == null || room.getID() != inputParam.getRoomID()) {
            room = new Rooms();
            room.setID(inputParam.getRoomID());
            room.setName(inputParam.getRoomName());
        }
        location = MISACache.getInstance().getLocation();
        startDate = parseDate(inputParam.getStartDate());
        if (startDate == null) {
            startDate = MISACommon.getCurrentDate();
        }
        endDate = parseDate(inputParam.getEndDate());
        if (endDate == null || !endDate.after(startDate)) {
            endDate = MISACommon.plusTimetoDate(startDate, minutesPlus);
        }
        if (inputParam.getIsRepeat() == CommonEnum.Repeat.TYPE_Repeat.getValue()) {
            loopBooking = new LoopBooking(inputParam.getRepeatType(), inputParam.getEndDateRepeat());
        } else {
            loopBooking = new LoopBooking(CommonEnum.TypeLoop.NEVER.getValue(), endDate);
        }
        lstJoin = splitParticipants(inputParam.getParticipantIDs(), inputParam.getParticipantNames());
        name = inputParam.getName();
        note = inputParam.getDescription();
    }

    /**
     * Fills the form from a booking loaded from the server (the whole series when editing all
     * occurrences).
     */
    public void init(EventDetail event) {
        BookingRoomParam param = inputParam != null ? inputParam : new BookingRoomParam();
        param.setName(event.getName());
        param.setDescription(event.getDescription());
        param.setRoomID(event.getRoomID());
        param.setRoomName(event.getRoomName());
        param.setStartDate(event.getStartDate());
        param.setEndDate(event.getEndDate());
        param.setIsRepeat(event.getIsRepeat());
        param.setRepeatType(event.getRepeatType());
        param.setEndDateRepeat(event.getEndDateRepeat());
        param.setParticipantIDs(event.getParticipantIDs());
        param.setParticipantNames(event.getParticipantNames());
        param.setID(event.getID());
        param.setEventID(event.getEventID());
        init(param);
    }

    /**
     * Takes the views of a newly built layout; bindViews then shows the state on them.
     */
    public void attachViews(CustomEditTextV2 etContentBooking, CustomEditTextV2 etNote, CustomViewInputDetail tvRoom,
                            CustomViewInputDetail tvStartTime, CustomViewInputDetail tvEndTime, CustomViewInputDetail tvRepeat,
                            CustomViewInputDetail tvEndRepeat, CustomViewInputDetail tvParticipants) {
        this.etContentBooking = etContentBooking;
        this.etNote = etNote;
        this.tvRoom = tvRoom;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvRepeat = tvRepeat;
        this.tvEndRepeat = tvEndRepeat;
        this.tvParticipants = tvParticipants;
    }

    /**
     * Shows the state on the form's views; views that are not bound are skipped.
     */
    public void bindViews() {
        if (etContentBooking != null) {
            etContentBooking.setText(name != null ? name : "");
        }
        if (etNote != null) {
            etNote.setText(note != null ? note : "");
        }
        if (tvRoom != null) {
            tvRoom.setValue(MISACommon.getStringData(room.getName()));
        }
        if (tvStartTime != null) {
            tvStartTime.setValue(formatTime(startDate));
        }
        if (tvEndTime != null) {
            tvEndTime.setValue(formatTime(endDate));
        }
        if (tvRepeat != null) {
            tvRepeat.setValue(host.getString(CommonEnum.TypeLoop.getType(loopBooking.getTypeLoop()).getResource()));
        }
        if (tvEndRepeat != null) {
            boolean repeats = loopBooking.getTypeLoop() != CommonEnum.TypeLoop.NEVER.getValue();
            tvEndRepeat.setVisibility(repeats ? android.view.View.VISIBLE : android.view.View.GONE);
            if (repeats && loopBooking.getDateEnd() != null) {
                tvEndRepeat.setValue(MISACommon.convertDateToString("dd/MM/yyyy", loopBooking.getDateEnd()));
            }
        }
        if (tvParticipants != null) {
            tvParticipants.setValue(String.valueOf(lstJoin.size()));
        }
    }

    /**
     * Keeps what was typed, so that it survives the view being rebuilt.
     */
    public void readTexts() {
        if (etContentBooking != null) {
            name = etContentBooking.getText();
        }
        if (etNote != null) {
            note = etNote.getText();
        }
    }

    /**
     * Drops the views of a destroyed layout; the state stays for the next one.
     */
    public void clearViews() {
        readTexts();
        etContentBooking = null;
        etNote = null;
        tvRoom = null;
        tvStartTime = null;
        tvEndTime = null;
        tvRepeat = null;
        tvEndRepeat = null;
        tvParticipants = null;
    }

    public void showStartTimePicker() {
        Calendar current = Calendar.getInstance();
        current.setTime(startDate);
        CalendarDialogFragment.newInstance(host.getString(R.string.start), current, true, selected -> {
            readTexts();
            // A start in the past is replaced by now; the end keeps the booking's length.
            Date now = MISACommon.getCurrentDate();
            startDate = selected.getTime().before(now) ? now : selected.getTime();
            endDate = MISACommon.plusTimetoDate(startDate, minutesPlus);
            bindViews();
        }).show(host.getChildFragmentManager());
    }

    public void showEndTimePicker() {
        Calendar current = Calendar.getInstance();
        current.setTime(endDate);
        CalendarDialogFragment.newInstance(host.getString(R.string.end_meeting), current, true, selected -> {
            readTexts();
            endDate = selected.getTime();
            // An end before the start pulls the start back by the booking's length.
            if (!endDate.after(startDate)) {
                startDate = new Date(endDate.getTime() - minutesPlus * 60L * 1000L);
            }
            bindViews();
        }).show(host.getChildFragmentManager());
    }

    /**
     * Takes what a picker hands back: a room (with its location), the participants as JSON, or
     * the repeat.
     */
    public void passData(CommonEnum.TypeAddRoom typeAddRoom, Object... objects) {
        readTexts();
        switch (typeAddRoom) {
            case ROOM:
                if (objects.length > 0 && objects[0] instanceof Rooms) {
                    room = (Rooms) objects[0];
                }
                if (objects.length > 1 && objects[1] instanceof LocationItem) {
                    location = (LocationItem) objects[1];
                }
                break;
            case JOINNER:
                if (objects.length > 0 && objects[0] instanceof String) {
                    List<Participate> list = new Gson().fromJson((String) objects[0],
                            new TypeToken<List<Participate>>() { }.getType());
                    lstJoin = list != null ? list : new ArrayList<>();
                }
                break;
            case BOOKING_LOOP:
                if (objects.length > 0 && objects[0] instanceof LoopBooking) {
                    loopBooking = (LoopBooking) objects[0];
                }
                break;
        }
        bindViews();
    }

    /**
     * The request for the server, built like the main screen's booking sheet builds it. Returns
     * null when the title is empty, after a warning.
     */
    public BookingRoomParam buildPost() {
        readTexts();
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            MISACommon.showToastWarning(host.getContext(), host.getString(R.string.please_enter_content));
            return null;
        }
        BookingRoomParam post = new Gson().fromJson(new Gson().toJson(inputParam), BookingRoomParam.class);
        post.setName(name);
        post.setRoomID(room.getID());
        post.setRoomName(room.getName());
        post.setApplyApprove(room.getApplyApprove());
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        ArrayList<ParticipantUserObject> users = new ArrayList<>();
        for (Participate participate : lstJoin) {
            ids.append(participate.getUserID()).append(";");
            names.append(participate.getEmail()).append(";");
            users.add(new ParticipantUserObject(participate.getEmail(), participate.getFullName(), participate.getMISAID(),
                    participate.getOrganizationUnitID(), participate.getOrganizationUnitName(), participate.getTenantID(),
                    participate.getUserID(), participate.getUserName()));
        }
        post.setParticipantIDs(ids.toString());
        post.setParticipantNames(names.toString());
        post.setParticipantListUser(users);
        post.setIsSendMail(lstJoin.isEmpty() ? CommonEnum.SendMail.NO_Send.getValue() : CommonEnum.SendMail.SEND_MAIL.getValue());
        post.setStartDate(startDate);
        post.setEndDate(endDate);
        post.setStartTime(MISACommon.convertDateToString("HH:mm:ss", startDate));
        post.setEndTime(MISACommon.convertDateToString("HH:mm:ss", endDate));
        post.setDescription(note == null ? "" : note.trim());
        boolean repeats = loopBooking.getTypeLoop() != CommonEnum.TypeLoop.NEVER.getValue();
        post.setIsRepeat(repeats ? CommonEnum.Repeat.TYPE_Repeat.getValue() : CommonEnum.Repeat.TYPE_NoRepeat.getValue());
        post.setRepeatType(loopBooking.getTypeLoop());
        post.setEndDateRepeat(repeats && loopBooking.getDateEnd() != null ? loopBooking.getDateEnd() : endDate);
        return post;
    }

    /**
     * Saves the form: nothing is sent without a title (buildPost warns), without a connection, or
     * when the presenter's checks fail. beforeSend, when given, runs just before the request.
     */
    public void save(IAddBookingPresenter presenter, Runnable beforeSend) {
        MISACommon.hideKeyboard(host.getActivity());
        BookingRoomParam post = buildPost();
        if (post == null) {
            return;
        }
        if (!MISACommon.checkConnection(host.getContext())) {
            MISACommon.showToastWarning(host.getContext(), host.getString(R.string.no_connect));
            return;
        }
        if (presenter.checkValidate(post)) {
            if (beforeSend != null) {
                beforeSend.run();
            }
            presenter.bookingRoom(inputParam, post);
        }
    }

    public String participantsJson() {
        return new Gson().toJson(lstJoin);
    }

    private String formatTime(Date date) {
        return String.format(host.getString(R.string.format_datetime),
                MISACommon.convertDateToString("dd/MM/yyyy", date),
                MISACommon.convertDateToString(MISACommon.getHourFormat(), date));
    }

    /**
     * Dates of a BookingRoomParam are kept as text in the pattern its Date setters write.
     */
    private static Date parseDate(String text) {
        if (MISACommon.isNullOrEmpty(text)) {
            return null;
        }
        return MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", text);
    }

    /**
     * Participants of a saved booking are two parallel ";"-separated lists of ids and e-mails.
     */
    private static List<Participate> splitParticipants(String ids, String emails) {
        List<Participate> list = new ArrayList<>();
        if (MISACommon.isNullOrEmpty(ids) || MISACommon.isNullOrEmpty(emails)) {
            return list;
        }
        String[] lstID = ids.split(";");
        String[] lstEmail = emails.split(";");
        if (lstID.length == lstEmail.length) {
            for (int i = 0; i < lstID.length; i++) {
                list.add(new Participate(lstID[i], lstEmail[i]));
            }
        }
        return list;
    }
}
