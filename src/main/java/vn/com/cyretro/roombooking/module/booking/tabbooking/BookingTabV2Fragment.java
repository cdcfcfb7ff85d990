/*
 * Shows one room's bookings for one day in a WeekDayView, with a horizontal strip of rooms above
 * it and a location, area and date chosen by the user. Loading runs as a chain through the
 * presenter: getLocation leads to loadLocationSuccess, which asks for areas. loadDataAreaSuccess
 * picks the area and room, rebuilds the room strip and calls setupDataByRoom, whose getData asks
 * for the day's events, which come back in loadDataSuccess. The chosen location, area and room are
 * written through to MISACache and posted on EventBus. EventBus events from other screens re-enter
 * the same chain at the matching step.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.WeekViewDateTimeInterpreter;
import unnamed.WeekViewGestureListener;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.event.ChangeRoomFavoriteEvent;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEvent;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEventFromBookingFragment;
import vn.com.cyretro.roombooking.event.DeleteBookingEvent;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.event.EventLoadRoomSuccess;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.CustomReponseEvent;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.model.WeekViewEvent;
import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.RoomAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.warningapp.WarningAppActivity;

public class BookingTabV2Fragment extends BaseFragment<IEventPresenter> implements IEventView {
    /**
     * The view fields are public so BookingTabV2Fragment$$ViewBinder can set them, and they stay
     * null until fragmentGettingStarted binds them.
     */
    public RecyclerView rvRooms;
    public AppCompatTextView tvLocation;
    public AppCompatTextView tvTime;
    public WeekDayView weekDayView;
    public View viewStatusBar;
    public SwipeRefreshLayout swipeRefresh;

    public RoomAdapter adapterRoom;
    /**
     * Holds the last events returned by the presenter for currentDate, and getWeekViewEvents turns
     * them into grid events.
     */
    public List<EventResposon> lstEventResponses;
    public List<String> listHour = new ArrayList<>();
    /**
     * Holds the rooms of every area in lstArea, flattened in area order; this is the list behind
     * the room strip, and its indexes are the strip's scroll positions.
     */
    public List<Rooms> lsRooms = new ArrayList<>();
    /**
     * Holds the areas of currentLocation, with the favourites pseudo-area (id -1) at index 0 once
     * loadDataAreaSuccess has run.
     */
    public List<Areas> lstArea = new ArrayList<>();

    public Areas currentArea;
    public Rooms currentRoom;
    public LocationItem currentLocation;
    /**
     * Holds the day shown in the grid; the day buttons and the calendar dialog change it in place,
     * and getData reads it.
     */
    public Calendar currentDate = Calendar.getInstance();
    /**
     * Holds the visible hour range of the grid, taken from the room's first and last booking
     * times. 0 and 24 apply until a room sets them, and a room without a time keeps the previous
     * room's value.
     */
    public int startHour = 0;
    public int enHour = 24;

    /**
     * Holds the timer that invalidates the grid every minute, so a later load can dispose of the
     * previous one.
     */
    public Disposable reDrawDisposable;
    public CalendarDialogFragment calendarDialogFragment;

    @Override
    public void fragmentGettingStarted(View view) {
        // Binding has to come first because every later line uses the view fields.
        ButterKnife.bind(this, view);
        MISACommon.setFullStatusBarLight(getActivity());
        MISACommon.setHeightStatusBar(getActivity(), viewStatusBar);
        currentLocation = MISACache.getInstance().getLocation();

        // Tapping the room that is already selected does nothing, and any other room goes through
        // changeRoom, which reloads the grid.
        adapterRoom = new RoomAdapter(getContext(), rooms -> {
            if (rooms.getID() == currentRoom.getID()) {
                return;
            }
            changeRoom(rooms);
        });

        rvRooms.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRooms.setAdapter(adapterRoom);
        rvRooms.setHasFixedSize(true);

        // Without a connection nothing is requested, so the grid stays empty until a
        // pull-to-refresh.
        if (MISACommon.checkConnection(getContext()))
            presenter.getLocation();
        else
            MISACommon.showToastWarning(getContext(), getString(R.string.no_connect));
        setViewTime();
        goToCurrentDate();
        weekDayView.setGestureListener(new WeekViewGestureListener(this));
        weekDayView.setEmptyViewClickListener(this::onEmptyViewClicked);
        weekDayView.setOnEventClickListener(this::onEventClick);
        // While the grid scrolls vertically, pull-to-refresh is turned off so the scroll gesture
        // is not taken as a refresh.
        weekDayView.setVerticalScrollListener(scrolling -> swipeRefresh.setEnabled(!scrolling));

        // The spinner is stopped at once. With a room and a location already chosen, only the
        // events reload; otherwise the whole chain restarts from getLocation.
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(false);
            if (currentRoom != null && currentLocation != null) {
                getData(true);
            } else {
                presenter.getLocation();
            }
        });
        setupDateTimeInterpreter();
        weekDayView.invalidate();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void setupDateTimeInterpreter() {
        // Takes the day names from the app resources and hands them, with the fragment, to the
        // interpreter that labels the grid.
        String[] time = MISAApplication.getMISAApplicationContext().getResources().getStringArray(R.array.day_of_week);
        weekDayView.setDateTimeInterpreter(new WeekViewDateTimeInterpreter(this, time));
    }

    public void goToCurrentDate() {
        try {
            // A null weekDayView is skipped, and any exception from goToDate is handled here
            // rather than thrown to the caller.
            if (weekDayView != null) weekDayView.goToDate(currentDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TabLayoutBookFragment setGotoDate");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_booking_tab_v2;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Clears the grid and turns it to currentDate before the request, so bookings from the previous
     * day or room do not stay visible while it loads. The result comes back through
     * loadDataSuccess or loadDataFail.
     */
    private void getData(boolean showProgress) {
        EventParam param = MISACommon.initEventParam(currentDate, currentRoom, currentLocation);
        weekDayView.setEvents(new ArrayList<>());
        goToCurrentDate();
        weekDayView.invalidate();
        presenter.getEventCurrentTime(param, false);
    }

    @Override
    public IEventPresenter getPresenter() {
        return new EventPresenter(this, compositeDisposable);
    }

    @Override
    public void loadDataSuccess(List<EventResposon> list, int totalItem) {
        try {
            // Keeps the list so getWeekViewEvents can rebuild the grid from it; a null list leaves
            // the grid as empty as getData left it.
            lstEventResponses = list;
            if (lstEventResponses != null) {
                weekDayView.setEvents(getWeekViewEvents(currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE)));
                // Disposing of the earlier timer keeps only one redraw timer running, however many
                // loads have finished. The interval starts at 0, so the grid also redraws right
                // away.
                if (reDrawDisposable != null && !reDrawDisposable.isDisposed()) {
                    reDrawDisposable.dispose();
                }
                // Redraw the week view once a minute
                reDrawDisposable = Observable.interval(0L, 1L, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                        .subscribe(tick -> weekDayView.invalidate(), Throwable::printStackTrace);
                // The timer is also held in compositeDisposable, together with the presenter's
                // work.
                compositeDisposable.add(reDrawDisposable);
            }
        } catch (
                Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment loadDataSuccess");
        }
    }

    @Override
    public void loadDataFail() {
        try {
            // On failure the stored list becomes empty, and the grid keeps the empty state that
            // getData set.
            lstEventResponses = new ArrayList<>();
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadLocationSuccess(List<LocationItem> data) {
        try {
            // A null or empty list stops the chain, so no areas, rooms or events are requested.
            if (data == null || data.size() == 0) return;
            // A location already in MISACache is kept. Only when there is none does the first
            // location win, and area and room are then reset so loadDataAreaSuccess picks them
            // again.
            if (currentLocation == null) {
                setCurrentLocation(data.get(0));
                setCurrentArea(null);
                setCurrentRoom(null);
            }
            // Asks for the areas of the chosen location; the result comes back in
            // loadDataAreaSuccess.
            presenter.loadDataArea(currentLocation.getID());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void loadLocationFail() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadDataAreaSuccess(AreaItem data) {
        try {
            // Null data or null areas stop here and leave the current selection unchanged.
            if (data == null || data.getAreas() == null) return;
            // Replaces the previous areas. initRoomFromArea later rebuilds lstArea from the
            // cache.
            lstArea.clear();
            lstArea.addAll(data.getAreas());
            // The cached room is kept if its area is among the new areas; if several areas match,
            // the last match decides the current area.
            boolean roomFound = false;
            Rooms roomCache = MISACache.getInstance().getRoom();
            if (roomCache != null) {
                for (Areas area : lstArea) {
                    if (area.getAreaID() == roomCache.getAreaID()) {
                        setCurrentArea(area);
                        setCurrentRoom(roomCache);
                        roomFound = true;
                    }
                }
            }
            // Otherwise the first area and its first room are chosen. An area without rooms ends
            // the method here, before the strip and the grid are set up.
            if (!roomFound) {
                setCurrentArea(lstArea.get(0));
                if (currentArea.getRooms() == null || currentArea.getRooms().size() <= 0) {
                    return;
                }
                setCurrentRoom(currentArea.getRooms().get(0));
            }
            // A missing favourites list becomes empty, so the pseudo-area below always has a room
            // list.
            if (data.FavouriteRooms == null) {
                data.FavouriteRooms = new ArrayList<>();
            }
            List<Rooms> favoritesRooms = data.FavouriteRooms;
            // Replace each favourite entry with the matching room instance from the areas
            for (Areas area :
                    lstArea) {
                if (area != null && area.getRooms() != null) {
                    for (Rooms room :
                            area.getRooms()) {
                        if (favoritesRooms.size() > 0) {
                            for (int i = 0; i < favoritesRooms.size(); i++) {
                                Rooms roomF = favoritesRooms.get(i);
                                if (roomF != null && room != null) {
                                    if (room.getID() == roomF.getID()) {
                                        favoritesRooms.set(i, room);
                                        // Flagging the shared instance lets initRoomFromArea tell
                                        // favourites apart. For example, room 7 in area 2 that is
                                        // also a favourite becomes the same object in both lists,
                                        // and is later dropped from area 2.
                                        room.isFavorite = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Favourite rooms are shown as a pseudo-area with id -1 at the top of the list
            Areas favoritesArea = new Areas();
            favoritesArea.setAreaName(getString(R.string.favorite_room));
            favoritesArea.setAreaID(-1);
            favoritesArea.setRooms(favoritesRooms);
            lstArea.add(0, favoritesArea);
            // The list with the pseudo-area goes into MISACache, and initRoomFromArea reads it
            // back from there, so the cache has to be set first.
            MISACache.getInstance().setListArea(lstArea);
            initRoomFromArea();
            setupDataByRoom();
            // Scrolls to the current time of day, not to a time on currentDate.
            scrollToHour(Calendar.getInstance());
            // EventLoadRoomSuccess reports that the rooms are ready. The sticky event keeps the
            // chosen location, area and room for subscribers that register later.
            EventBus.getDefault().post(new EventLoadRoomSuccess());
            EventBus.getDefault().postSticky(new ChooseRoomLocationEventFromBookingFragment(currentLocation, currentArea, currentRoom));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Rebuilds lstArea from MISACache, flattens it into lsRooms for the strip, and then checks the
     * current room.
     */
    private void initRoomFromArea() {
        lsRooms.clear();
        lstArea.clear();
        lstArea.addAll(MISACache.getInstance().getListAreas());
        for (Areas area : lstArea) {
            if (area.getRooms() != null) {
                // Rooms flagged as favourite are removed from their real areas (id > 0) but kept
                // in the pseudo-area (id -1), so each favourite shows once, at the front of the
                // strip. The iterator's remove avoids a ConcurrentModificationException during the
                // loop.
                for (Iterator<Rooms> it = area.getRooms().iterator(); it.hasNext(); ) {
                    Rooms room = it.next();
                    if (room.isFavorite && area.getAreaID() > 0) {
                        it.remove();
                    }
                }
                lsRooms.addAll(area.getRooms());
            }
        }

        int itemFound = -1;
        for (int i = 0; i < lsRooms.size(); i++) {
            // currentRoom must be set before this runs. Rooms are matched by ID rather than by
            // instance, so a room taken from the cache is still found.
            if (currentRoom.getID() == (lsRooms.get(i).getID())) {
                lsRooms.get(i).setChecked(true);
                itemFound = i;
            } else {
                lsRooms.get(i).setChecked(false);
            }
        }
        adapterRoom.setListData(lsRooms);
        final int i = itemFound;
        // The scroll waits 200 ms after the new list reaches the adapter, and is skipped when the
        // current room is not in the strip.
        new Handler().postDelayed(() -> {
            if (i > -1) {
                rvRooms.smoothScrollToPosition(i);
            }
        }, 200);
    }

    @Override
    public void loadDataAreaFail() {
    }

    @Subscribe
    public void onChangeFavorite(ChangeRoomFavoriteEvent event) {
        // A favourite change only rebuilds the strip from the cache; the grid and the selection
        // stay as they are.
        initRoomFromArea();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnLocation:
                // The location row opens WarningAppActivity.
                Intent intent = new Intent(getContext(), WarningAppActivity.class);
                startActivity(intent);
                break;
            case R.id.flPreDay:
                // Calendar.add rolls over the month and year, so one day back from 1 March gives
                // the last day of February.
                currentDate.add(Calendar.DATE, -1);
                setViewTime();
                getData(false);
                break;
            case R.id.flNextDay:
                currentDate.add(Calendar.DATE, 1);
                setViewTime();
                getData(false);
                break;
            case R.id.tvTime:
            case R.id.ivSelectDate:
                // The date text and the calendar icon both open the same dialog, preset to
                // currentDate. A picked day replaces currentDate and reloads the grid.
                calendarDialogFragment = CalendarDialogFragment.newInstance(null,
                        false, true, calendar -> {
                            currentDate.setTime(calendar.getTime());
                            setViewTime();
                            getData(false);
                        });
                calendarDialogFragment.setCurrentSelected(currentDate);
                calendarDialogFragment.show(getChildFragmentManager());
                break;
        }
    }

    /**
     * The setters write through to MISACache so that fragmentGettingStarted and
     * loadDataAreaSuccess can read the selection back.
     */
    private void setCurrentArea(Areas area) {
        currentArea = area;
        MISACache.getInstance().setArea(currentArea);

    }

    private void setCurrentRoom(Rooms room) {
        currentRoom = room;
        MISACache.getInstance().setRoom(currentRoom);

    }

    private void setCurrentLocation(LocationItem locationItem) {
        currentLocation = locationItem;
        MISACache.getInstance().setLocation(currentLocation);
    }

    /**
     * Selects a room from the strip. The first area whose ID matches the room's area ID becomes
     * current, so a favourite still selects its real area rather than the pseudo-area with id -1.
     */
    public final void changeRoom(Rooms dataItem) {
        if (dataItem == null) return;
        for (Areas area :
                lstArea) {
            if (area.getAreaID() == dataItem.getAreaID()) {
                setCurrentArea(area);
                break;
            }
        }
        setCurrentRoom(dataItem);
        int itemSelect = -1;
        // Null entries are skipped, and the checked flags follow the ID match. The strip redraws
        // after the grid reload has been requested.
        for (int i = 0; i < lsRooms.size(); i++) {
            Rooms room = lsRooms.get(i);
            if (room == null) continue;
            if (room.getID() == dataItem.getID()) {
                room.setChecked(true);
                itemSelect = i;
            } else {
                room.setChecked(false);
            }
        }
        setupDataByRoom();
        adapterRoom.notifyDataSetChanged();
        // Posts the new selection as a sticky event, the same way loadDataAreaSuccess does.
        EventBus.getDefault().postSticky(new ChooseRoomLocationEventFromBookingFragment(currentLocation, currentArea, currentRoom));
        if (itemSelect > -1) {
            rvRooms.smoothScrollToPosition(itemSelect);
        }
    }

    private void setViewTime() {
        tvTime.setText(MISACommon.getTextFormatDate(getContext(), currentDate.getTime(), "dd/MM/yyyy"));
    }

    @SuppressLint("SetTextI18n")
    private void setupDataByRoom() {
        // The hour range is built before getData, so the cleared grid uses the new room's hours;
        // currentLocation and currentArea must not be null here.
        createListHoursVertical();
        tvLocation.setText(currentLocation.getLocationName() + " - " + currentArea.getAreaName());
        getData(false);
        checkOutOfTime();
    }

    private void checkOutOfTime() {

    }

    /**
     * Builds the hour labels for the grid from the room's booking hours. With a 60-minute step, a
     * start of 8 and an end of 10, totalHour is 120. The first label is for 08:00, the loop adds
     * 09:00 at i 0 and 10:00 at i 60, and it stops at 120, giving three labels.
     */
    private void createListHoursVertical() {
        try {
            if (currentRoom != null) {
                if (!MISACommon.isNullOrEmpty(currentRoom.getFirstBookingTime())) {
                    String[] firstBooking = currentRoom.getFirstBookingTime().split(":");
                    if (firstBooking.length > 0) {
                        // Only the hour before the first colon counts, so 08:30 gives 8. A
                        // non-numeric hour throws and is handled below, which leaves the list
                        // unchanged.
                        startHour = Integer.parseInt(firstBooking[0]);
                    }
                }
                if (!MISACommon.isNullOrEmpty(currentRoom.getLastBookingTime())) {
                    String[] lastBooking = currentRoom.getLastBookingTime().split(":");
                    if (lastBooking.length > 0) {
                        enHour = Integer.parseInt(lastBooking[0]);
                    }
                }
            }

            // An end hour before the start hour leaves the previous hour list and grid untouched.
            if (enHour < startHour) {
                return;
            }
            CommonEnum.EventDurationEnum duration = CommonEnum.EventDurationEnum.Hour1;
            listHour.clear();

            int totalLengthHour = duration.getDuration();
            int totalHour = (enHour - startHour) * 60;
            Calendar calendarGet = Calendar.getInstance();
            calendarGet.set(Calendar.HOUR_OF_DAY, startHour);
            calendarGet.set(Calendar.MINUTE, 0);
            calendarGet.set(Calendar.SECOND, 0);

            listHour.add(MISACommon.convertDateToString(MISACommon.getHourFormat(), calendarGet.getTime()));
            for (int i = 0; i < totalHour; i = i + totalLengthHour) {
                calendarGet.add(Calendar.MINUTE, totalLengthHour);
                listHour.add(MISACommon.convertDateToString(MISACommon.getHourFormat(), calendarGet.getTime()));
            }
            // The range and the labels go to the grid together in one CustomReponseEvent.
            CustomReponseEvent eventR = new CustomReponseEvent();
            eventR.setStartHour(startHour);
            eventR.setEndHour(enHour);
            eventR.setListHours(listHour);
            weekDayView.setListHour(eventR);
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment createListHoursVertical");
        }
    }

    @Subscribe
    public void onChangeLocation(ChooseRoomLocationEvent event) {
        // A location change from another screen replaces all three selections, then rebuilds the
        // strip and reloads the grid. event.rooms must not be null, because initRoomFromArea reads
        // its ID.
        setCurrentLocation(event.locationItem);
        setCurrentArea(event.area);
        setCurrentRoom(event.rooms);
        initRoomFromArea();
        setupDataByRoom();
    }

    @Subscribe
    public void onDeletebooking(DeleteBookingEvent event) {
        // A deleted or edited booking only reloads the day's events for the current room.
        getData(false);
    }

    @Subscribe
    public void onEditSuccess(EditBookSuccsess event) {
        getData(false);
    }

    @Override
    public void onDestroy() {
        // Clears the view fields through the generated binder before the fragment is destroyed.
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    /**
     * Returns an empty list when no events are stored; otherwise addEvent converts each stored
     * event using the year and month that were passed in.
     */
    private List<WeekViewEvent> getWeekViewEvents(int year, int month, int day) {
        List<WeekViewEvent> list = new ArrayList<>();
        if (lstEventResponses != null) {
            for (EventResposon event : lstEventResponses) {
                addEvent(event, year, month, list);
            }
        }
        return list;
    }

    public void onEmptyViewClicked(Calendar time) {
        try {
            // The slot's day comes from currentDate, and only the hour and minute come from the
            // tapped time. A slot that is already in the past does nothing.
            Calendar endTime = (Calendar) currentDate.clone();
            endTime.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            endTime.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            endTime.set(Calendar.SECOND, 0);
            Calendar currentT = Calendar.getInstance();
            if (endTime.before(currentT))
                return;
            // Snap the chosen time to a half-hour slot
            if (MISACommon.compareDate(endTime.getTime(), currentT.getTime()) == 1 || time.get(Calendar.HOUR_OF_DAY) > currentT.get(Calendar.HOUR_OF_DAY)) {
                // For a later day, or a later hour today, minutes below 30 snap to :00 and the
                // rest snap to :30, so a tap at 14:45 becomes 14:30.
                if (time.get(Calendar.MINUTE) < 30)
                    endTime.set(Calendar.MINUTE, 0);
                else
                    endTime.set(Calendar.MINUTE, 30);
            } else {
                // This branch covers the current hour. With the time now 10:10, a tap at 10:20
                // gives 10:21 and a tap at 10:45 gives 10:30. With the time now 10:40, a tap at
                // 10:50 gives 10:51. A tap at exactly :30 falls to the else branch and stays at
                // :30.
                if (time.get(Calendar.MINUTE) < 30 && (currentT.get(Calendar.MINUTE) < 30) || (time.get(Calendar.MINUTE) > 30 && currentT.get(Calendar.MINUTE) > 30))
                    endTime.add(Calendar.MINUTE, 1);
                else
                    endTime.set(Calendar.MINUTE, 30);
            }
            // The slot is handed on only with the insert permission. The sticky room event is
            // posted first, so it is already stored when the Date is delivered.
            if (getActivity() != null
                    && MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.INSERT.getValue())) {
                EventBus.getDefault().postSticky(new ChooseRoomLocationEventFromBookingFragment(currentLocation, currentArea, currentRoom));
                EventBus.getDefault().post(endTime.getTime());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TabLayoutBookFragment onEmptyViewClicked");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddBookSuccsess event) {
        try {
            // The events reload whatever booking was added; the scroll below happens only when the
            // new booking is for the current room on currentDate.
            getData(false);
            if (event.bookingRoomParam != null) {
                if (event.bookingRoomParam.getRoomID() == currentRoom.getID() && event.bookingRoomParam.getStartDate() != null && event.bookingRoomParam.getEndDate() != null) {
                    Calendar calendarGet = Calendar.getInstance();
                    Date startDate = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", event.bookingRoomParam.getStartDate());
                    Date endDate = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", event.bookingRoomParam.getEndDate());
                    if (startDate != null && endDate != null) {
                        if (MISACommon.compareDate(startDate, currentDate.getTime()) == 0) {
                            // Scroll to the middle of the new booking
                            calendarGet.setTimeInMillis(startDate.getTime() + (endDate.getTime() - startDate.getTime()) / 2);
                            // A booking from 9:00 to 10:00 gives 9:30, which scrollToHour turns
                            // into 1.5 hours below a start hour of 8.
                            scrollToHour(calendarGet);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        try {
            // Opening a booking needs the fragment to be attached and the watch permission; the
            // detail screen then gets the booking's EventResposon.
            if (!isAdded() || !MISACommon.hasPermissionBookingRoom(CommonEnum.PermissionBookingRoomApp.WATCH.getValue()))
                return;
            if (event != null && eventRect != null) {
                AloneFragmentActivity.with(getContext()).parameters(BookingDetailV2Fragment.newBundle(event.getEvent())).start(BookingDetailV2Fragment.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void scrollToHour(Calendar time) {
        // Converts the time into fractional hours from the top of the grid, so 9:30 with a
        // startHour of 8 gives 1.5. Times before startHour do not scroll.
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        if (hour >= startHour) {
            double firstHour = (double) hour + (double) minute / 60;
            weekDayView.goToHour(firstHour - startHour);
        }
    }

    private void addEvent(EventResposon event, int year, int month, List<WeekViewEvent> events) {
        Calendar startTime = Calendar.getInstance();
        // Only the time of day is read from the formatted string. It takes the part after the
        // first space and splits it on colons, so the string must contain a space followed by hour
        // and minute.
        String[] startTm = MISACommon.convertDateToString(event.getStartDate()).split("\\ ")[1].split("\\:");
        String[] endTm = MISACommon.convertDateToString(event.getEndDate()).split("\\ ")[1].split("\\:");
        startTime.setTime(event.getStartDate());
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startTm[0]));
        startTime.set(Calendar.MINUTE, Integer.parseInt(startTm[1]));
        // The month and year are forced to the requested ones, while the day of the month stays
        // from the booking's own date.
        startTime.set(Calendar.MONTH, month);
        startTime.set(Calendar.YEAR, year);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(event.getEndDate());
        endTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTm[0]));
        endTime.set(Calendar.MINUTE, Integer.parseInt(endTm[1]));
        endTime.set(Calendar.MONTH, month);
        endTime.set(Calendar.YEAR, year);
        // The EventResposon travels with the grid event, so onEventClick can pass it to the detail
        // screen.
        WeekViewEvent wvEvent = new WeekViewEvent(event.getId(), event, startTime, endTime, event.isRepeat());
        events.add(wvEvent);

    }

    @Override
    public String getTrackName() {
        return null;
    }

}
