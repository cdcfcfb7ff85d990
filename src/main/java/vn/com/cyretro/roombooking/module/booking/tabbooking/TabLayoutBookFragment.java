/*
 * Shows one room's bookings for a day on a WeekDayView, with time-slot labels running from the
 * room's first to its last booking hour, and opens the add or detail screen on taps. The day, the
 * events and the room arrive as Gson JSON in the arguments. fragmentGettingStarted decodes them,
 * binds the views, computes the hour range and builds the events through getWeekViewEvents.
 * reloadData asks the presenter for new data, and loadDataSuccess or loadDataFail rebuilds the
 * view. calStartEndDate must run before getWeekViewEvents, because both the label list and the
 * range handed to the week view read startHour and enHour.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.DayOfWeekInterpreter;
import unnamed.EventListTypeToken;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.CustomReponseEvent;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.model.WeekViewEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingroomdetail.BookingRoomDetailFragment;

public class TabLayoutBookFragment
        extends BaseListFragment<EventResposon, IEventPresenter> implements
        IEventView,
        WeekDayView.MonthChangeListener,
        WeekDayView.IChangeMonth,
        WeekDayView.EventClickListener,
        WeekDayView.EventLongPressListener,
        WeekDayView.EmptyViewClickListener,
        WeekDayView.ScrollListener {

    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_DATE = "KEY_DATE";
    public static final String KEY_ROOM = "KEY_ROOM";

    public WeekDayView mWeekView;
    public CustomProgessBar cusProg;

    //Thời gian hiển thị
    public Calendar selectedDay;
    public CalendarDay calendarSelect;
    // dữ liệu hiển thị trên lịch
    public List<EventResposon> lstEventResposons;
    //dữ liệu phòng
    public Rooms rooms;
    //số mốc thời gian ngày
    public int countMileStone;
    /**
     * Only used to scale the scroll target in getWeekViewEvents, where 48 * 2.0 / 48 reduces to a
     * factor of 2.
     */
    public int NUMBER_HOURS = 48;
    // giờ bắt đầu mặc định
    public int startHour = 0;
    /**
     * These stay at 0 and 24 unless calStartEndDate finds booking times on the room.
     */
    public int enHour = 24;

    @Override
    public int getFormID() {
        return R.layout.fragment_tab_layout;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public BaseRecyclerViewAdapter<EventResposon> getAdapter() {
        return null;
    }

    @Override
    public IEventPresenter getPresenter() {
        return new EventPresenter(this, compositeDisposable);
    }

    @Override
    public void excuteLoadData() {

    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Used when there is no event list. It builds 49 fixed half-hour labels, "00:00", "00:30" …
     * "23:30", "24:00", and hands the week view a 0–24 range that ignores the room's hours.
     */
    private void initNoEvent(List<String> lstHour) {
        try {
            int mCurrentHour = MISACommon.convertStringToInt(MISACommon.convertDateToString("MM/dd/yyyy HH:mm:ss", new Date()));
            String sHour;
            for (int i = 0; i <= 24; i++) {
                sHour = (i < 10 ? "0" + i : i + "");
                lstHour.add(sHour + ":" + "00");
                // Hour 24 gets only "24:00", so the day closes without a "24:30" slot.
                if (i < 24) {
                    lstHour.add(sHour + ":" + "30");
                }
            }
            CustomReponseEvent reponseEvent = new CustomReponseEvent();
            reponseEvent.setStartHour(0);
            reponseEvent.setEndHour(24);
            reponseEvent.setListHours(lstHour);
            mWeekView.setListHour(reponseEvent);
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment initNoEvent");
        }
    }

    /**
     * tính toán giờ bắt đầu, kết thúc
     */
    private void calStartEndDate() {
        // Only the hour part of each "HH:mm" string is used, so "07:30" gives 7 and the minutes
        // are dropped. A non-numeric hour throws, the catch logs it, and the field keeps its
        // earlier value.
        try {
            if (rooms != null) {
                if (!MISACommon.isNullOrEmpty(rooms.getFirstBookingTime())) {
                    String times[] = rooms.getFirstBookingTime().split(":");
                    if (times.length > 0) {
                        startHour = Integer.parseInt(times[0]);
                    }
                }
                if (!MISACommon.isNullOrEmpty(rooms.getLastBookingTime())) {
                    String times[] = rooms.getLastBookingTime().split(":");
                    if (times.length > 0) {
                        enHour = Integer.parseInt(times[0]);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment calStartEndDate");
        }
    }

    public String getEventTitle(String s) {
        return s;
    }

    @Override
    public void onEmptyViewClicked(Calendar time) {
        // Needs INSERT permission. The room is taken from this fragment's room first, then from
        // the first loaded event, and last from the shared cache. The start date is the tapped
        // time with seconds zeroed, or, after reloadData has set calendarSelect, that day with the
        // tapped hour and minute.
        try {
            if (getActivity() != null) {
                if (!MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.INSERT.getValue())) {
                    return;
                }
                int hour = time.get(Calendar.HOUR_OF_DAY);
                int min = time.get(Calendar.MINUTE);
                // The last slot label, for example "24:00", splits into 24 and 0. An empty label
                // list makes this throw, and the catch below logs it.
                String strDateStart = mWeekView.reponseEvent.getListHours().get((mWeekView.reponseEvent.getListHours().size() - 1));
                int hourEnd = Integer.parseInt(strDateStart.split("\\:")[0]);
                int minEnd = Integer.parseInt(strDateStart.split("\\:")[1]);
                BookingRoomParam param = new BookingRoomParam();
                String stringRoom;
                int roomID;
                if (rooms != null) {
                    stringRoom = rooms.getName();
                    roomID = rooms.getID();
                } else if (lstEventResposons != null && lstEventResposons.size() > 0) {
                    stringRoom = lstEventResposons.get(0).getRoomName();
                    roomID = lstEventResposons.get(0).getRoomID();
                } else {
                    Rooms room = MISACache.getInstance().getRoom();
                    stringRoom = room.getName();
                    roomID = room.getID();
                }
                param.setRoomName(stringRoom);
                param.setRoomID(roomID);
                // The end date is the raw tapped time, seconds included.
                param.setEndDate(time.getTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(time.getTime());
                calendar.set(Calendar.SECOND, 0);

                if (calendarSelect == null) {
                    param.setStartDate(calendar.getTime());
                } else {
                    Calendar cl = Calendar.getInstance();
                    cl.setTime(calendarSelect.getDate());
                    cl.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                    cl.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                    param.setStartDate(cl.getTime());
                }

                param.setTypeChangeData(CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue());
                AddBookingFragment addBookingFragment = AddBookingFragment.newInstance(param);
                ((MISAFragmentActivity) getActivity()).putContentToFragment(addBookingFragment);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment onEmptyViewClicked");
        }
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // The detail screen opens only when the fragment is attached, the user has WATCH
        // permission, and both arguments are non-null; it is identified by the event id alone.
        try {
            if (!isAdded()) return;
            if (!MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.WATCH.getValue())) {
                return;
            }
            if (event == null || eventRect == null) {
                return;
            }

            if (getActivity() != null) {
                ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(BookingRoomDetailFragment.newInstance(event.getId()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment onEventClick");
        }
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {

    }

    @Override
    public void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay) {

    }

    @Override
    public void onSelectedDaeChange(Calendar selectedDay) {

    }


    /**
     * Returns null when detached. If there is no selected day, or eventMatches rejects the
     * requested year and month, events are built for the requested date; otherwise they are built
     * for selectedDay, whose zero-based month is shifted to 1-based.
     */
    @Override
    public List<WeekViewEvent> onMonthChange(int newYear, int newMonth, int day) {
        if (isAdded()) {
            if (selectedDay == null || !MISACommon.eventMatches(selectedDay, newYear, newMonth)) {
                return getWeekViewEvents(newYear, newMonth, day);
            } else {
                return getWeekViewEvents(selectedDay.get(Calendar.YEAR) == 12 ? selectedDay.get(Calendar.YEAR) - 1 : selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH) + 1, selectedDay.get(Calendar.DAY_OF_MONTH));
            }
        }
        return null;
    }

    /**
     * load dữ liệu sự kiện
     *
     * @param year  năm
     * @param month tháng
     * @return WeekViewEvent
     */
    private List<WeekViewEvent> getWeekViewEvents(int year, int month, int day) {
        // This has side effects beyond the return value: it always replaces the week view's hour
        // labels, and with an event list it also scrolls the view and sets the slot count. A null
        // list takes the initNoEvent path and returns an empty list; an empty but non-null list
        // uses the room's hour range.
        List<WeekViewEvent> events = new ArrayList<>();
        List<String> lstHour = new ArrayList<>();
        if (lstEventResposons != null) {
            updateListHourEvent(day, lstHour);
            int mCurrentHour = MISACommon.convertStringToInt(MISACommon.convertDateToString("MM/dd/yyyy HH:mm:ss", new Date()));

            // The scroll target is twice the difference between the parsed current time and
            // startHour.
            mWeekView.goToHour(((double) (mCurrentHour - startHour) * NUMBER_HOURS * 2.0 / 48));
            for (EventResposon event : lstEventResposons) {
                addEvent(event, year, month, events);
            }
            CustomReponseEvent reponseEvent = new CustomReponseEvent();
            reponseEvent.setStartHour(startHour);
            reponseEvent.setEndHour(enHour);
            reponseEvent.setListHours(lstHour);
            mWeekView.setListHour(reponseEvent);
        } else {
            initNoEvent(lstHour);
        }
        return events;
    }

    /**
     * tính thời gian bắt đầu, kết thúc của event
     */
    private void addEvent(EventResposon event, int year, int month, List<WeekViewEvent> events) {
        Calendar startTime = Calendar.getInstance();
        String strStartTime[] = MISACommon.convertDateToString(event.getStartDate()).split("\\ ");
        String[] arrStartTime = strStartTime[1].split("\\:");

        String strEndTime[] = MISACommon.convertDateToString(event.getEndDate()).split("\\ ");
        String[] arrEndTime = strEndTime[1].split("\\:");
        startTime.setTime(event.getStartDate());
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrStartTime[0]));
        startTime.set(Calendar.MINUTE, Integer.parseInt(arrStartTime[1]));
        // month arrives 1-based, while Calendar.MONTH is zero-based.
        startTime.set(Calendar.MONTH, month - 1);
        startTime.set(Calendar.YEAR, year);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(event.getEndDate());
        endTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrEndTime[0]));
        endTime.set(Calendar.MINUTE, Integer.parseInt(arrEndTime[1]));
        endTime.set(Calendar.MONTH, month - 1);
        endTime.set(Calendar.YEAR, year);
        events.add(new WeekViewEvent(event.getId(), event, startTime, endTime, event.isRepeat()));
    }

    /**
     * Builds one label per step from startHour to enHour, endpoint included. With a 30-minute
     * duration, startHour 8 and enHour 18, the step is 1800 s over 36000 s, so i runs 0…36000 and
     * gives 21 labels, "08:00" to "18:00".
     */
    private void updateListHourEvent(int day, List<String> lstHour) {
        try {
            int duration = CommonEnum.EventDurationEnum.getItemType(1).getDuration();
            // convert từ phút sang giây
            int milestone = duration * 60;

            Calendar mStart = Calendar.getInstance();
            // The date of mStart is today's, but only its HH:mm output is used, so the date does
            // not matter.
            mStart.set(Calendar.HOUR_OF_DAY, startHour);
            mStart.set(Calendar.MINUTE, 0);
            mStart.set(Calendar.SECOND, 0);
            Date oldDate = mStart.getTime();

            // số milestone
            countMileStone = 0;
            for (int i = 0; i <= (enHour - startHour) * 60 * 60; i += milestone) {
                countMileStone++;

                // i * 1000 is int arithmetic; the largest value, 24 * 3600 * 1000 = 86,400,000,
                // fits in an int.
                long newTime = oldDate.getTime() + (i * 1000);
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.setTimeInMillis(newTime);

                Date newDate = newCalendar.getTime();
                String strDate = MISACommon.convertDateToString("HH:mm", newDate);
                lstHour.add(strDate);
            }
            // The view receives the number of intervals, which is one fewer than the number of
            // labels (20 for the 21 labels above).
            mWeekView.setCountHours(countMileStone - 1);
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment updateListHourEvent");
        }
    }

    /**
     * tạo ra một tab layout để hiển thị view booking phòng
     *
     * @param selectedDay selectedDate ngày hiển thị
     * @return tabLayoutFragment
     */
    public static TabLayoutBookFragment newInstance(Calendar selectedDay, List<EventResposon> lstEventResposons) {

        // KEY_ROOM is left out here, so getString returns null in fragmentGettingStarted and Gson
        // decodes the room as null.
        Bundle args = new Bundle();
        args.putString(KEY_DATA, MISACommon.createGsonISODate().toJson(lstEventResposons));
        args.putString(KEY_DATE, MISACommon.createGsonISODate().toJson(selectedDay));
        TabLayoutBookFragment fragment = new TabLayoutBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * tạo ra một tab layout để hiển thị view booking phòng
     *
     * @param selectedDay selectedDate ngày hiển thị
     * @return tabLayoutFragment
     */
    public static TabLayoutBookFragment newInstance(Calendar selectedDay, List<EventResposon> lstEventResposons, Rooms rooms) {
        Bundle args = new Bundle();
        args.putString(KEY_ROOM, MISACommon.createGsonISODate().toJson(rooms));
        args.putString(KEY_DATA, MISACommon.createGsonISODate().toJson(lstEventResposons));
        args.putString(KEY_DATE, MISACommon.createGsonISODate().toJson(selectedDay));
        TabLayoutBookFragment fragment = new TabLayoutBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fragmentGettingStarted(View rootView) {
        // Binding must come first, because every later step reads mWeekView.
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            String strDate = getArguments().getString(KEY_DATE);
            this.selectedDay = MISACommon.createGsonISODate().fromJson(strDate, Calendar.class);
            String strData = getArguments().getString(KEY_DATA);
            // With empty data the list stays null, so getWeekViewEvents takes the fixed 0–24
            // initNoEvent path.
            if (!TextUtils.isEmpty(strData)) {
                Type type = new EventListTypeToken(this).getType();
                lstEventResposons = MISACommon.createGsonISODate().fromJson(strData, type);
            }
            String strRoom = getArguments().getString(KEY_ROOM);
            this.rooms = MISACommon.createGsonISODate().fromJson(strRoom, Rooms.class);
        }
        // With no date argument the view opens on today.
        if (selectedDay == null) {
            selectedDay = Calendar.getInstance();
        }
        setGotoDate(selectedDay);
        mWeekView.setMonthChangeListener(this);
        mWeekView.setEmptyViewClickListener(this);
        mWeekView.setOnEventClickListener(this);
        mWeekView.setScrollListener(this);

        calStartEndDate();
        setupDateTimeInterpreter(false);
        // MONTH + 1 gives the 1-based month that addEvent converts back to zero-based.
        mWeekView.setEvents(getWeekViewEvents(selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH) + 1, selectedDay.get(Calendar.DAY_OF_MONTH)));
        mWeekView.invalidate();
    }

    private void setupDateTimeInterpreter(final boolean shortDate) {
        // The day names come from the day_of_week string array and are passed to
        // DayOfWeekInterpreter together with this fragment.
        String[] lstDays = MISAApplication.getMISAApplicationContext().getResources().getStringArray(R.array.day_of_week);
        mWeekView.setDateTimeInterpreter(new DayOfWeekInterpreter(this, lstDays));

    }


    @Override
    public void loadDataSuccess(List<EventResposon> lstData, int total) {
        try {
            // The list is replaced, the progress bar hidden, and the events rebuilt for
            // selectedDay, which reloadData does not change, before the view is redrawn.
            lstEventResposons = lstData;
            cusProg.setVisibility(View.GONE);
            int nextYear = selectedDay.get(Calendar.YEAR) == 12 ? selectedDay.get(Calendar.YEAR) - 1 : selectedDay.get(Calendar.YEAR);
            int nextMonth = selectedDay.get(Calendar.MONTH) + 1;
            int nextDay = selectedDay.get(Calendar.DAY_OF_MONTH);
            mWeekView.setEvents(getWeekViewEvents(nextYear, nextMonth, nextDay));
            mWeekView.invalidate();
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment loadDataSuccess");
        }
    }

    @Override
    public void loadDataFail() {
        try {
            cusProg.setVisibility(View.GONE);
            // An empty list rather than null keeps getWeekViewEvents on the room-hours path. Its
            // returned events are not passed to setEvents, so only the hour labels and the scroll
            // position are refreshed.
            lstEventResposons = new ArrayList<>();
            int nextYear = selectedDay.get(Calendar.YEAR) == 12 ? selectedDay.get(Calendar.YEAR) - 1 : selectedDay.get(Calendar.YEAR);
            int nextMonth = selectedDay.get(Calendar.MONTH) + 1;
            int nextDay = selectedDay.get(Calendar.DAY_OF_MONTH);
            getWeekViewEvents(nextYear, nextMonth, nextDay);
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment loadDataFail");
        }
    }


    @Override
    public void showFormDetail(EventResposon event, int mode) {

    }

    @Override
    public void loadDataAreaSuccess(AreaItem lstAreas) {

    }

    @Override
    public void loadDataAreaFail() {

    }

    @Override
    public void loadLocationSuccess(List<LocationItem> lstLocation) {

    }

    @Override
    public void loadLocationFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void iChangeMonth(Calendar monthCalendar) {

    }

    /**
     * reload data khi có sự thay đổi ngày
     * @param calendarSelect ngày được reload
     */
    public void reloadData(CalendarDay calendarSelect) {
        // calendarSelect must be non-null. Storing it also changes the start day of new bookings
        // in onEmptyViewClicked. The results come back through loadDataSuccess or loadDataFail.
        this.calendarSelect = calendarSelect;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendarSelect.getDate());
        mWeekView.goToDate(calendar);
        // The request uses this fragment's current room, so call setChangeRoomEvent first when the
        // room changes.
        EventParam eventParam = MISACommon.initEventParam(calendarSelect.getCalendar(), rooms, null);
        presenter.getEventCurrentTime(eventParam, false);

    }

    /**
     * cập nhật phòng khi thay đổi phòng
     *
     * @param roomsParam param
     * @param roomID     id phòng
     */

    public void setChangeRoomEvent(Rooms roomsParam, int roomID) {
        // When online, roomsParam becomes both this fragment's room and the cached room that
        // onEmptyViewClicked falls back to. When offline, a warning toast is shown and the room is
        // kept. Events are not reloaded here, and roomID is not read.
        try {
            if (isAdded()) {
                if (MISACommon.checkConnection(getContext())) {
                    rooms = MISACache.getInstance().getRoom();
                    if (rooms == null) {
                        rooms = new Rooms();
                    }
                    rooms = roomsParam;
                    MISACache.getInstance().setRoom(rooms);
                } else {
                    MISACommon.showToastWarning(getContext(), getActivity().getString(R.string.no_connect));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment setChangeRoomEvent");
        }
    }

    /**
     * điều hướng tới ngày được chọn
     */
    public void setGotoDate(Calendar calendar) {
        // Does nothing while detached or before the views are bound.
        try {
            if (isAdded() && mWeekView != null) {
                mWeekView.goToDate(calendar);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment setGotoDate");
        }
    }

}
