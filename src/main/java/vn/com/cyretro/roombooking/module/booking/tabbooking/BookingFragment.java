/*
 * Shows the room-booking main screen: a horizontal strip of days, a header with the chosen date,
 * and one tab per room, each a TabLayoutBookFragment built with that room's events for the
 * selected day. excuteLoadData starts a chain through the presenter: locations, then areas with
 * their rooms (kept in MISACache), then one event request per room. loadDataSuccess and
 * loadDataFail count answers in numberThread against numberColumn and call setupTabLayout once all
 * are in. calendarSelect and localDateSelect hold the selected day and are changed by the date
 * dialog, the day strip, the Today button and ChooseDate bus events; a bottom sheet lists
 * locations, areas and rooms for switching room.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalDate;

import unnamed.BookingPageChangeListener;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.adapter.BaseTabLayoutPagerAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomTabLayout;
import vn.com.cyretro.roombooking.customview.CustomTextView;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.customview.DateTimeDialogFragment;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.event.ChooseDate;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.AreaTitle;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.CalendarItem;
import vn.com.cyretro.roombooking.model.DeleteBookingRoomSuccess;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocalDateItem;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.NodataItem;
import vn.com.cyretro.roombooking.model.NodataRoomItem;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.adapter.CalendarAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.ChoosePlaceActivity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.adapter.AreaAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingBottomSheet;
import vn.com.cyretro.roombooking.module.booking.tabbooking.fragment.ChooseDateFragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ScheduleMainTabFragment;
import vn.com.cyretro.roombooking.utils.SlowSmoothLayoutManager;

/**
 * @PackageName vn.com.cyretro.roombooking.module.booking.tabbooking
 * @Purpose Màn hình chính của booking
 */

public class BookingFragment extends BaseListFragment<EventResposon, IEventPresenter> implements IEventView,CalendarAdapter.OnClickLocalDateListener {

    /**
     * View fields are public so BookingFragment$$ViewBinder can assign and clear them; rcvData,
     * which holds the day strip, is declared outside this class.
     */
    public CoordinatorLayout coordinator;
    public LinearLayout lnContainer;
    public CustomTextViewReguler tvNodata;
    public CustomProgessBar progress_bar;

    /**
     * Rebuilt by createDateDialog on each excuteLoadData; onClick shows it for ivEvent, so it is
     * null until the first load has run.
     */
    public DateTimeDialogFragment dateTimeFragment;
    public TextView tvChooseDay;
    public CustomTextView tvTitle;
    public LinearLayout lnTitle;
    public RelativeLayout rlTitle;
    public ImageView btnRightImage;
    public LinearLayout ivEvent;
    public LinearLayout lnCalendar;
    public LinearLayout lnSeparator;
    public CustomTabLayout tabMenu;
    public ViewPager pagerMain;
    public View viewDim;

    public List<EventResposon> lstEventResposons;
    public BookingPageAdapter pageAdapter;
    public List<Areas> lstArea;
    public AreaAdapter adapter;
    /**
     * Selected day as a Joda LocalDate, kept alongside calendarSelect; the date strip highlights
     * it.
     */
    public LocalDate localDateSelect;
    public ArrayList<LocalDate> localDateList;
    public CalendarItem calendarItem;
    public CalendarAdapter calendarAdapter;

    /**
     * Selected day as a CalendarDay. excuteLoadData, onClick and setupTabLayout fall back to today
     * when it is null, and it feeds every event request and tab.
     */
    public CalendarDay calendarSelect;

    /**
     * Room whose area name is shown in the title. An ID of 0 sends loadLocationSuccess and
     * loadDataAreaSuccess down their first-entry path.
     */
    public Rooms rooms;
    public LocationItem locationItem;
    public List<LocationItem> lstLocationItems;
    public CustomProgessBar progressbarArea;
    /**
     * Rows of the area bottom sheet in display order: the location item, then for each named area
     * an AreaTitle followed by its rooms, or a no-data row.
     */
    public List<IBaseItem> lsBaseItems;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Area of the selected room; notifyTabRoom builds tabs only when it is non-null.
     */
    public Areas chooseAreas;
    /**
     * Request code matched in onActivityResult for the ChoosePlaceActivity result.
     */
    public int request_Code = 212;
    public TabLayoutBookFragment tabLayoutBookFragment;
    /**
     * Kept so setupTabLayout can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener bookingPageChangeListener;
    /**
     * Bus subscription opened in fragmentGettingStarted and disposed in onDestroyView.
     */
    private Disposable updateDisposable;



    public BookingFragment() {
        // Required empty public constructor
    }

    public static BookingFragment newInstance() {
        Bundle args = new Bundle();
        BookingFragment fragment = new BookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_booking;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * Order matters here. calendarAdapter must exist before setQantityDate, which pushes the
     * 14-day strip into it. rooms must be read from the cache before checkOutOfTime, which may
     * move the selection to tomorrow.
     */
    @Override
    public void fragmentGettingStarted(View v) {
        try {
            ButterKnife.bind(this, v);
            localDateList = new ArrayList<>();
            lstLocationItems = new ArrayList<>();
            calendarItem = new CalendarItem();
            lstEventResposons = new ArrayList<>();
            lsBaseItems = new ArrayList<>();
            // Adapter with no click listener; popupMenu replaces it with one that forwards to
            // clickArea, and loadDataAreaSuccess fills whichever adapter is current.
            adapter = new AreaAdapter(getContext(), null);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rcvData.setLayoutManager(mLayoutManager);
            calendarAdapter = new CalendarAdapter(getActivity(), this);
            rcvData.setAdapter(calendarAdapter);
            localDateSelect = LocalDate.now();
            setQantityDate(localDateSelect, localDateSelect);
            rooms = MISACache.getInstance().getRoom();
            checkOutOfTime();
            // Routes booking events from the application bus to UpdateEvent until onDestroyView
            // disposes the subscription.
            updateDisposable = MISAApplication.bus().subcribe(eventTracker -> UpdateEvent(eventTracker));

            // The header is day_month_year filled with weekday name, day, month and year.
            // Calendar.MONTH is zero-based, hence the +1 in the month argument.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(localDateSelect.toDate());

            // Ghi dòng tiêu đề ngày tháng năm
            tvChooseDay.setText(String.format(getString(R.string.day_month_year), MISACommon.getDayOfWeek(calendar.getTime(),getActivity()), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))));


        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment fragmentGettingStarted");
        }
    }

    @Override
    public BaseRecyclerViewAdapter getAdapter() {
        return null;
    }

    @Override
    public IEventPresenter getPresenter() {
        // Returns a new EventPresenter on each call, sharing this fragment's compositeDisposable.
        return new EventPresenter(this, compositeDisposable);
    }

    @Override
    public void showFormDetail(EventResposon resposon, int position) {
    }

    /**
     * thực hiện load data
     * hàm được gọi khi vào màn hình hoặc khi người dùng đổi ngày tháng năm
     */
    @Override
    public void excuteLoadData() {
        try {
            //Cập nhật view chọn phòng
            if (rooms != null)
                tvTitle.setText(rooms.getAreaName());
            else {
                // An empty Rooms keeps the later rooms.getID() checks from failing on null; when
                // its ID is 0, loadLocationSuccess takes the first-entry path.
                rooms = new Rooms();
                tvTitle.setText(getString(R.string.booking));
            }
            progress_bar.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            if (calendarSelect == null) {
                calendarSelect = CalendarDay.from(new Date());
            }
            // The date dialog is recreated on every load so that it opens on calendarSelect.
            createDateDialog(calendarSelect.getDate());

            if (MISACommon.checkConnection(getContext())) {
                // Starts the location step of the chain; results come back through the IEventView
                // callbacks below. Without a connection only a warning is shown and progress_bar
                // stays visible.
                presenter.getLocation();
            } else {
                MISACommon.showToastWarning(getContext(), getContext().getString(R.string.no_connect));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment excuteLoadData");
        }

    }

    //region Event
    public void onClick(View v) {
        try {

            MISACommon.enableView(v);
            switch (v.getId()) {
                // Event btnRightImage Click
                case R.id.btnRightImage:
                    addEvent();
                    break;
                case R.id.ivEvent:
                    // isAdded keeps the same dialog instance from being shown twice on quick
                    // repeated taps.
                    if (!dateTimeFragment.isAdded()) {
                        if (calendarSelect == null) {
                            calendarSelect = CalendarDay.from(new Date());
                        }
                        dateTimeFragment.startAtCalendarView();

                        dateTimeFragment.show(getChildFragmentManager(), "");
                    }
                    break;
                case R.id.tvToday:
                    // Today reloads only the visible tab, through onFocusToday, not every room.
                    calendarSelect = CalendarDay.from(new Date());
                    onFocusToday(calendarSelect);
                    break;
                case R.id.tvMySchedule:
                    MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_developer));
                    break;
                case R.id.rlTitle:
                    popupMenu();
                    break;
                case R.id.btnCalendar:
                    ((MISAFragmentActivity) getActivity()).putContentToFragment(ChooseDateFragment.newInstance(calendarSelect));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment onClick");
        }
    }
    //endregion
    //region Method
    /**
     * cập nhật màn hình đặt phòng
     *
     * @param parcelable = đối tượng bắt event từ bus
     */
    private void UpdateEvent(Object parcelable) {
        try {
            // A new booking only needs the visible tab refreshed, while a deletion or an edit
            // restarts the whole chain through excuteLoadData.
            if (parcelable instanceof AddBookSuccsess) {// thêm booking phòng thành công
                reloadCurrentTab();
            } else if (parcelable instanceof DeleteBookingRoomSuccess) {
                excuteLoadData();
            } else if (parcelable instanceof EditBookSuccsess) {
                excuteLoadData();
            }else if (parcelable instanceof ChooseDate){
                ChooseDate chooseDate = (ChooseDate) parcelable;
                onFocusToday(chooseDate.getCalendarDay());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment UpdateEvent");
        }
    }

    /**
     * reload dữ liệu ở tab hiện tại
     */
    private void reloadCurrentTab() {
        try {
            // Takes the tab fragment at the pager's current position. Before the first
            // setupTabLayout, pageAdapter is null and the call ends in the catch.
            Fragment fragment = pageAdapter.getItem(pagerMain.getCurrentItem());
            if (fragment instanceof TabLayoutBookFragment) {
                ((TabLayoutBookFragment) fragment).reloadData(calendarSelect);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment reloadCurrentTab");
        }
    }

    /**
     * Thêm lịch
     */
    private void addEvent() {
        try {
            BookingRoomParam bookingRoomParam = new BookingRoomParam();
            // Reads the room from MISACache rather than the rooms field, so the booking goes to
            // the room last saved by clickArea or loadDataAreaSuccess.
            Rooms rooms = MISACache.getInstance().getRoom();
            bookingRoomParam.setRoomName(rooms.getName());
            bookingRoomParam.setRoomID(rooms.getID());
            if (calendarSelect != null) {
                bookingRoomParam.setStartDate(calendarSelect.getDate());
            } else {
                bookingRoomParam.setStartDate(Calendar.getInstance().getTime());
            }
            AddBookingBottomSheet bottomSheet = new AddBookingBottomSheet();
            bottomSheet.setBookingRoomParam(bookingRoomParam);
            bottomSheet.show(getActivity().getSupportFragmentManager(), bottomSheet.getTag());
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment addEvent");
        }
    }

    /**
     * nếu đã quá giờ đặt phòng cuối cùng trong ngày thì chuyển sang ngày tiếp theo
     */
    private void checkOutOfTime() {
        try {
            // getLastBookingTime is read as hour:minute. For "17:30" the calendar becomes today at
            // 17:30 with the current seconds, and if the clock is at or past that, say 18:05, the
            // selection moves to tomorrow. A value without a colon fails at index 1 and lands in
            // the catch.
            if (rooms != null && !MISACommon.isNullOrEmpty(rooms.getLastBookingTime())) {
                Calendar calendarLastBookingTime = Calendar.getInstance();
                String lastBookingTime = rooms.getLastBookingTime().split(":")[0];
                String lastBookingMinute = rooms.getLastBookingTime().split(":")[1];
                calendarLastBookingTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(lastBookingTime));
                calendarLastBookingTime.set(Calendar.MINUTE, Integer.parseInt(lastBookingMinute));
                if (calendarLastBookingTime.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                    loadEventByLocalDate(LocalDate.now().plusDays(1));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment checkOutOfTime");
        }
    }

    /**
     * lấy khu vực (kèm danh sách phòng) theo id khu vực
     *
     * @param areaID id khu vực
     * @return khu vực tương ứng
     */
    private Areas getRoomByArea(int areaID) {
        // Loads lstArea from MISACache on first use and then keeps that list until
        // loadDataAreaSuccess reassigns it. Returns the first area with a matching ID, or null.
        try {
            if (lstArea == null) {
                lstArea = MISACache.getInstance().getListAreas();
            }
            if (lstArea != null) {
                for (Areas areas : lstArea) {
                    if (areas.getAreaID() == areaID) {
                        return areas;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment getRoomByArea");
        }
        return null;
    }

    /**
     * lấy khu vực chứa phòng ở vị trí tab
     *
     * @param position vị trí tab
     * @return khu vực tương ứng
     */
    public final Areas getAreaNameByPosition(int position) {
        // Walks the cached areas adding up room counts. With areas of 2 and 3 rooms, positions 0–1
        // give the first area, 2–4 the second, and 5 or more give null. This is the same flattened
        // order as notifyTabRoom's tabs.
        try {
            List<Areas> lstAreas = MISACache.getInstance().getListAreas();
            int roomCount = 0;
            if (lstAreas != null && lstAreas.size() > 0) {
                for (Areas areas : lstAreas) {
                    roomCount += areas.getRooms().size();
                    if (position <= roomCount - 1) {
                        return areas;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment getAreaNameByPosition");
        }
        return null;
    }

    /**
     * lấy phòng ở vị trí tab
     *
     * @param position vị trí tab
     * @return phòng tương ứng
     */
    public final Rooms getRoomByPosition(int position) {
        // Flattens all cached rooms in tab order, stamping each cached Rooms object with its
        // area's location ID. Returns the room at position, or null when position is past the end.
        try {
            List<Areas> lstAreas = MISACache.getInstance().getListAreas();
            List<Rooms> lstRoom = new ArrayList<>();
            if (lstAreas != null && lstAreas.size() > 0) {
                for (Areas areas : lstAreas) {
                    for (Rooms rooms : areas.getRooms()) {
                        rooms.setLocationID(areas.getLocationID());
                        lstRoom.add(rooms);
                    }
                }
            }
            if (lstRoom.size() > position) {
                return lstRoom.get(position);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment getRoomByPosition");
        }
        return null;
    }

    /**
     * chuyển sang màn hình danh sách lịch
     */
    private void goToListSchedule() {
        try {
            ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(ScheduleMainTabFragment.newInstance());
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment goToListSchedule");
        }
    }

    /**
     * gọi pop up menu phòng và chi nhánh
     */
    private void popupMenu() {
        try {
            // Builds a fresh bottom sheet on each call, with its own progress bar and AreaAdapter.
            // Because the adapter field is replaced, later area results fill this sheet's list.
            bottomSheetDialog = new BottomSheetDialog(getContext());
            View rootView = View.inflate(getContext(), R.layout.activity_area, null);
            bottomSheetDialog.setContentView(rootView);
            RecyclerView rcvDataArea = (RecyclerView) bottomSheetDialog.findViewById(R.id.rcvDataArea);
            CustomToolbar cusTomToolbar = bottomSheetDialog.findViewById(R.id.customToolbar);
            progressbarArea = bottomSheetDialog.findViewById(R.id.progress_bar);
            progressbarArea.setVisibility(View.VISIBLE);
            adapter = new AreaAdapter(getActivity(), item -> {
                try {
                    clickArea(item);
                } catch (Exception e) {
                    MISACommon.handleException(e, "BookingFragment popupMenu");
                }
            });
            rcvDataArea.setLayoutManager(new SlowSmoothLayoutManager(getActivity()));
            rcvDataArea.setAdapter(adapter);
            // The row list starts empty on each open. The location row is added below, and area
            // rows are appended by loadDataAreaSuccess.
            lsBaseItems = new ArrayList<>();
            cusTomToolbar.setOnclickLeftButton(v -> {
                bottomSheetDialog.dismiss();
            });

            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
            // Peek height equals the screen height, so the sheet opens at full size rather than
            // partly collapsed.
            behavior.setPeekHeight(MISACommon.getScreenHeight(Objects.requireNonNull(getActivity())));
            bottomSheetDialog.show();

            // Location priority: the one in MISACache, else the first loaded location, else an
            // empty LocationItem.
            if (MISACache.getInstance().getLocation() != null) {
                locationItem = MISACache.getInstance().getLocation();
            } else {
                if (lstLocationItems != null && lstLocationItems.size() > 0) {
                    locationItem = lstLocationItems.get(0);
                } else {
                    locationItem = new LocationItem();
                }
            }

            // Only an ID above 0 requests areas; otherwise loadDataAreaFail puts a no-data row
            // under the location.
            if (locationItem.getID() > 0) {
                lsBaseItems.add(locationItem);
                if (MISACommon.checkConnection(getContext())) {
                    presenter.loadDataArea(locationItem.getID());
                } else {
                    MISACommon.showToastWarning(getContext(), getActivity().getString(R.string.no_connect));
                }

            } else {
                loadDataAreaFail();
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment popupMenu");
        }
    }

    /**
     * onclick  Chọn  vào tên phòng và tên chi nhánh
     *
     * @param childItem (Rooms or LocationItem)
     */
    private void clickArea(IBaseItem childItem) {
        try {
            // Choosing a room saves it and the current location into MISACache. The previously
            // cached room is read first so that its location can be compared with the new one.
            if (childItem instanceof Rooms) {
                Rooms mRoom = (Rooms) childItem;

                tvTitle.setText(mRoom.getAreaName());

                rooms = mRoom;
                //Kiểm tra xem phòng mới với phòng cũ có cùng location hay không
                Rooms roomCurrent = MISACache.getInstance().getRoom();
                //Cập nhật phòng mới
                MISACache.getInstance().setRoom(rooms);
                // Cập nhật location mới
                MISACache.getInstance().setLocation(locationItem);
                // nếu cùng location thì không cần phải load data location
                if (roomCurrent.getLocationID() == rooms.getLocationID()) {
                    // Same location: the tabs already hold these rooms, so only the pager position
                    // changes.
                    focusRoom();
                } else {
                    // Lấy list phòng và load các event
                    List<Rooms> lstRoom = new ArrayList<>();
                    // Different location: events are requested again for every room of every
                    // cached area, stamping each room with its area's location ID.
                    List<Areas> lstAreas = MISACache.getInstance().getListAreas();
                    for (Areas areas : lstAreas) {
                        for (Rooms rooms : areas.getRooms()) {
                            rooms.setLocationID(areas.getLocationID());
                            lstRoom.add(rooms);
                        }
                    }
                    if (lstRoom.size() > 0) {
                        // numberColumn is set to the room count before the requests go out, so
                        // loadDataSuccess and loadDataFail know how many answers complete a round.
                        numberColumn = lstRoom.size();
                        for (Rooms rooms : lstRoom) {
                            EventParam eventParam = MISACommon.initEventParam(calendarSelect.getCalendar(), rooms, null);
                            //Gọi api event bắt đầu từ thời điểm hiện tại
                            presenter.getEventCurrentTime(eventParam, false);
                        }

                    }
                }

                bottomSheetDialog.dismiss();
                // chooseAreas is updated for the new room; setupTabLayout needs it non-null to
                // build tabs.
                chooseAreas = getRoomByArea(rooms.getAreaID());
            } else if (childItem instanceof LocationItem) {
                Intent intent = new Intent(getContext(), ChoosePlaceActivity.class);
                // An empty location list is given the current location, so ChoosePlaceActivity
                // always receives at least one entry. The list travels as JSON, and the chosen
                // location returns in onActivityResult.
                if(lstLocationItems!=null && lstLocationItems.size()==0){
                    lstLocationItems.add(locationItem);
                }
                intent.putExtra("KEY_LOCATION", MISACommon.createGsonISODate().toJson(lstLocationItems));
                intent.putExtra("KEY_LOCATIONID", locationItem.getID());
                startActivityForResult(intent, request_Code);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment clickArea");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                // xử lý khi người dùng chọn chi nhánh
                if (requestCode == request_Code && data != null) {
                    // The chosen location comes back as a Serializable extra. The sheet rows are
                    // reset to that location and its areas are requested, so loadDataAreaSuccess
                    // refills the list.
                    locationItem = (LocationItem) data.getSerializableExtra("KEY_LOCATION");
                    progressbarArea.setVisibility(View.VISIBLE);
                    lsBaseItems.clear();
                    lsBaseItems.add(locationItem);
                    adapter.setListData(lsBaseItems);
                    presenter.loadDataArea(locationItem.getID());
                }

            } catch (Exception e) {
                MISACommon.handleException(e, "AreaActivity onActivityResult");
            }
        }
    }
    //endregion

    /**
     * tạo dialog chọn ngày
     *
     * @param currentDate ngày đang được chọn
     */
    private DateTimeDialogFragment createDateDialog(Date currentDate) {
        // Saving in the dialog makes the chosen day both the first day of the strip and the
        // selection, then reruns excuteLoadData, which also recreates this dialog. Returns the
        // dialog, also kept in dateTimeFragment, or null if creation throws.
        try {
            if (currentDate == null)
                currentDate = new Date();
            dateTimeFragment = DateTimeDialogFragment.createDateTimeDialog(getActivity(), getString(R.string.Save), getString(R.string.Close), currentDate, new DateTimeDialogFragment.OnDateTimeButtonOKClickListener() {
                @Override
                public void onSaveClickListener(CalendarDay date, Locale dateTimeSelectedType) {
                    try {
                        calendarSelect = date;
                        localDateSelect = LocalDate.fromCalendarFields(calendarSelect.getCalendar());

                        //set quantity date
                        setQantityDate(LocalDate.fromDateFields(date.getDate()), localDateSelect);
                        excuteLoadData();
                    } catch (Exception e) {
                        MISACommon.handleException(e, "TransactionExpenseFragment onSaveClickListener");
                    }
                }

            });

            return dateTimeFragment;

        } catch (Exception e) {
            MISACommon.handleException(e, "TransactionExpenseFragment createDateTimeDialog");
            return null;
        }

    }

    /**
     * thực hiện đổ dữ liệu vào tab cho từng phòng
     *
     * @param mAdapter data
     */
    private void initTabRoom(BookingPageAdapter mAdapter) {
        if (lstEventResposons != null && lstEventResposons.size() > 0) {
            for (EventResposon resposon : lstEventResposons) {
                tabLayoutBookFragment = TabLayoutBookFragment.newInstance(calendarSelect.getCalendar(), lstEventResposons);
                mAdapter.addFragment(tabLayoutBookFragment, resposon.getRoomName());
            }
            if (lstEventResposons.size() >= 3) {
                tabMenu.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabMenu.setTabMode(TabLayout.MODE_FIXED);
            }
        } else if (MISACache.getInstance().getRoom() != null) {
            tvNodata.setVisibility(View.GONE);
            lnContainer.setVisibility(View.VISIBLE);
            tabLayoutBookFragment = TabLayoutBookFragment.newInstance(calendarSelect.getCalendar(), lstEventResposons);
            mAdapter.addFragment(tabLayoutBookFragment, rooms.getName());
            tabMenu.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tvNodata.setVisibility(View.VISIBLE);
            lnContainer.setVisibility(View.GONE);
        }
    }

    // số luồng cần để lấy kết quả của quá trình đăng ký booking
    public int numberColumn;
    /**
     * Event lists per room ID for the current round. notifyTabRoom hands each tab mapData.get(room
     * ID), which is null for a room with no stored answer.
     */
    public Map<Integer, List<EventResposon>> mapData = new HashMap<>();


    @Override
    public void loadDataSuccess(List<EventResposon> lstEventResposons, int roomID) {
        // Runs once per room request. Each answer is stored under roomID and counted. With
        // numberColumn at 4, the fourth counted answer, successes and failures together, triggers
        // setupTabLayout, which then resets numberThread to 0.
        try {
            progress_bar.setVisibility(View.GONE);
            tvNodata.setVisibility(View.GONE);

            lnContainer.setVisibility(View.VISIBLE);
            this.lstEventResposons = lstEventResposons;
            if (lstEventResposons != null) {
                // With no room cached yet, the first event's room name and ID seed MISACache so
                // later steps have a current room.
                if (MISACache.getInstance().getRoom() == null) {
                    Rooms rooms = new Rooms();
                    rooms.setName(lstEventResposons.get(0).getRoomName());
                    rooms.setID(lstEventResposons.get(0).getId());
                    MISACache.getInstance().setRoom(rooms);
                }
                mapData.put(roomID, lstEventResposons);
                numberThread++;

                if (numberThread == numberColumn) {
                    setupTabLayout();

                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TabLayoutBookFragment loadDataSuccess");
        }

    }

    /**
     * Answers counted in the current round; only setupTabLayout resets it.
     */
    public int numberThread = 0;


    @Override
    public void loadDataFail() {
        try {
            // Replaces lstEventResposons with an empty list; mapData keeps whatever earlier
            // answers stored.
            lstEventResposons = new ArrayList<>();
            progress_bar.setVisibility(View.GONE);
            tvNodata.setVisibility(View.GONE);
            lnContainer.setVisibility(View.VISIBLE);
            // A failure counts as a response, and the tabs are rebuilt once every room request
            // has answered.
            numberThread++;
            if (numberThread == numberColumn) {
                setupTabLayout();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TabLayoutBookFragment loadDataFail");
        }
    }

    @Override
    public void loadDataAreaSuccess(AreaItem areaItem) {
        // A null areaItem is ignored entirely, leaving the sheet's progress bar showing.
        if (areaItem != null) {
            try {
                // The areas go both to lstArea and to MISACache, where getRoomByArea's first load,
                // focusRoom, notifyTabRoom and the position lookups read them.
                lstArea = areaItem.getAreas();
                MISACache.getInstance().setListArea(areaItem.getAreas());
                if (progressbarArea != null)
                    progressbarArea.setVisibility(View.GONE);
                if (areaItem.getAreas() != null && areaItem.getAreas().size() > 0) {
                    // Lấy tên phòng đầu tiên nếu mới vào app
                    if (rooms != null && rooms.getID() == 0) {
                        // First entry: the first room of the first area becomes the current room,
                        // and events are requested for every room of every area, counted through
                        // numberColumn.
                        rooms = areaItem.getAreas().get(0).getRooms().get(0);
                        MISACache.getInstance().setRoom(rooms);
                        // Lấy list phòng và load các event
                        List<Rooms> lstRoom = new ArrayList<>();
                        for (Areas areas : areaItem.getAreas()) {
                            lstRoom.addAll(areas.getRooms());
                        }
                        if (lstRoom.size() > 0) {
                            numberColumn = lstRoom.size();
                            for (Rooms rooms : lstRoom) {
                                EventParam eventParam = MISACommon.initEventParam(calendarSelect.getCalendar(), rooms, null);
                                //Gọi api event bắt đầu từ thời điểm hiện tại
                                presenter.getEventCurrentTime(eventParam, false);
                            }

                        }

                    }
                    // Sheet rows: each area with a non-empty name adds an AreaTitle, then its
                    // rooms. The first room has its line hidden, and each room is stamped with
                    // area name and location and checked if it is the cached room. A named area
                    // without rooms adds a NodataRoomItem; if no area has a name, one
                    // NodataRoomItem is added.
                    boolean isData = false;
                    for (Areas areas : areaItem.getAreas()) {
                        if (!TextUtils.isEmpty(areas.getAreaName())) {
                            AreaTitle areaTitle = new AreaTitle();
                            areaTitle.setAreaID(areas.getAreaID());
                            areaTitle.setAreaName(areas.getAreaName());
                            areaTitle.setAreaType(areas.getAreaType());
                            areaTitle.setLocationID(areas.getLocationID());
                            lsBaseItems.add(areaTitle);
                            if (areas.getRooms() != null && areas.getRooms().size() > 0) {
                                areas.getRooms().get(0).setHideLine(true);
                                for (Rooms rooms : areas.getRooms()) {
                                    rooms.setAreaName(areas.getAreaName());
                                    rooms.setLocationID(areas.getLocationID());
                                    if (MISACache.getInstance().getRoom() != null) {
                                        if (MISACache.getInstance().getRoom().getID() == rooms.getID()) {
                                            rooms.setChecked(true);
                                        }
                                    }

                                }
                                lsBaseItems.addAll(areas.getRooms());
                            } else {
                                lsBaseItems.add(new NodataRoomItem());
                            }
                            isData = true;
                        }
                    }
                    if (!isData)
                        lsBaseItems.add(new NodataRoomItem());
                } else {
                    // An empty or null area list gives a single NodataItem instead.
                    lsBaseItems.add(new NodataItem());
                }
                adapter.setListData(lsBaseItems);
                // checkOutOfTime runs again, since a room and its last booking time may only now
                // be known.
                checkOutOfTime();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "BookingFragment loadDataAreaSuccess");
            }
        }
    }

    @Override
    public void loadDataAreaFail() {
        try {
            // Appends to the rows already present, so the location row added by popupMenu stays
            // above the no-data row.
            progressbarArea.setVisibility(View.GONE);
            lsBaseItems.add(new NodataItem());
            adapter.setListData(lsBaseItems);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment loadDataAreaFail");
        }
    }

    @Override
    public void loadLocationSuccess(List<LocationItem> lstLocationItems) {
        try {
            // The first location is cached when none is; an empty list fails at get(0) and lands
            // in the catch.
            this.lstLocationItems = lstLocationItems;
            // Nếu chưa có location trong cache thì lưu location đầu tiên vào trong cache
            if (MISACache.getInstance().getLocation() == null) {
                MISACache.getInstance().setLocation(lstLocationItems.get(0));
            }
            // Nếu là lần đầu tiên vào app
            if (rooms != null && rooms.getID() == 0) {
                // Load data area
                presenter.loadDataArea(lstLocationItems.get(0).getID());
            } else {
                // Cập nhật các phòng
                if (chooseAreas == null) {
                    // Otherwise the selected room's area is resolved and, if found, events are
                    // requested for all rooms across the cached areas, not just that area.
                    chooseAreas = getRoomByArea(MISACache.getInstance().getRoom().getAreaID());
                }
                if (chooseAreas != null) {
                    // Lấy list phòng và load các event
                    List<Rooms> lstRoom = new ArrayList<>();
                    List<Areas> lstAreas = MISACache.getInstance().getListAreas();
                    for (Areas areas : lstAreas) {
                        lstRoom.addAll(areas.getRooms());
                    }
                    if (lstRoom.size() > 0) {
                        numberColumn = lstRoom.size();
                        for (Rooms rooms : lstRoom) {
                            EventParam eventParam = MISACommon.initEventParam(calendarSelect.getCalendar(), rooms, null);
                            //Gọi api event bắt đầu từ thời điểm hiện tại
                            presenter.getEventCurrentTime(eventParam, false);
                        }

                    }
                }


            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment loadLocationSuccess");
        }
    }

    @Override
    public void loadLocationFail() {
        try {
            if (getActivity() != null) {
                // The work is posted to the UI thread and skipped when the fragment has no
                // activity. Tabs are still built from the cached areas, with mapData supplying
                // whatever lists it holds.
                getActivity().runOnUiThread(() ->
                {
                    try {
                        if(rooms!=null && !TextUtils.isEmpty(rooms.getAreaName())) {
                            tvTitle.setText(rooms.getAreaName());
                        }else{
                            tvTitle.setText(getString(R.string.booking));
                        }
                        lstEventResposons = new ArrayList<>();
                        progress_bar.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.GONE);
                        lnContainer.setVisibility(View.VISIBLE);
                        setupTabLayout();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "BookingFragment loadLocationFail");
                    }
                });
            }
        }catch (Exception ex){
            MISACommon.handleException(ex, "BookingFragment loadLocationFail");

        }
    }

    /**
     * tạo page lưu trữ các tab
     */
    private void setupTabLayout() {
        try {
            if (progressbarArea != null)
                progressbarArea.setVisibility(View.GONE);
            // Ends a round: numberThread goes back to 0, and a new page adapter replaces the old
            // one each time.
            numberThread = 0;
            pageAdapter = new BookingPageAdapter(getChildFragmentManager());

            if (calendarSelect == null) {
                calendarSelect = CalendarDay.from(new Date());
            }
            // Resolved from the cached room when missing, because notifyTabRoom builds no tabs
            // without it.
            if (chooseAreas == null) {
                chooseAreas = getRoomByArea(MISACache.getInstance().getRoom().getAreaID());
            }
            notifyTabRoom(pageAdapter, chooseAreas);
            pagerMain.setAdapter(pageAdapter);
            // Keeps every room tab alive, so switching tabs does not recreate them; with 5 rooms
            // the limit is 5.
            pagerMain.setOffscreenPageLimit(pageAdapter.getCount());
            tabMenu.setupWithViewPager(pagerMain);

            // Cập nhật vị trí phòng
            focusRoom();

            // Removing the old listener first keeps a single BookingPageChangeListener on the
            // pager across repeated rebuilds.
            if (bookingPageChangeListener != null) {
                pagerMain.removeOnPageChangeListener(bookingPageChangeListener);
            }
            bookingPageChangeListener = new BookingPageChangeListener(this);
            pagerMain.addOnPageChangeListener(bookingPageChangeListener);

        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment setupTabLayout");
        }
    }

    /**
     * focus vào tab của phòng đang được chọn
     */
    private void focusRoom() {
        // position counts rooms in the flattened cache order used for the tabs. With areas of 2
        // and 3 rooms, the second room of the second area is position 3. A cached room not in the
        // list leaves the pager where it is.
        int position = 0;
        for (Areas areas : MISACache.getInstance().getListAreas()) {
            List<Rooms> lstRoom = areas.getRooms();
            Rooms rooms = MISACache.getInstance().getRoom();
            for (Rooms rooms1 : lstRoom) {
                if (rooms1.getID() == rooms.getID()) {
                    pagerMain.setCurrentItem(position);
                    break;
                }
                position++;
            }
        }
    }

    /**
     * thêm các tab cho page
     *
     * @param mAdapter data tab
     * @param areas    area ứng với location được chọn
     */
    private void notifyTabRoom(BookingPageAdapter mAdapter, Areas areas) {
        //Tạo list tab theo list phòng
        if (areas != null) {
            try {
                // The areas argument only gates the work. Tabs are made for every room of every
                // cached area, each given the selected day, that room's list from mapData, and the
                // room.
                List<Areas> lstAreas = MISACache.getInstance().getListAreas();
                List<Rooms> lstRoom = new ArrayList<>();
                for (Areas areas1 : lstAreas) {
                    lstRoom.addAll(areas1.getRooms());
                }
                if (lstRoom.size() > 0) {
                    for (Rooms rooms : lstRoom) {
                        tabLayoutBookFragment = TabLayoutBookFragment.newInstance(calendarSelect.getCalendar(), mapData.get(rooms.getID()), rooms);
                        mAdapter.addFragment(tabLayoutBookFragment, rooms.getName());
                    }
                    // Three or more tabs scroll; one or two share the width in fixed mode.
                    if (lstRoom.size() >= 3) {
                        tabMenu.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tabMenu.setTabMode(TabLayout.MODE_FIXED);
                    }
                } else if (MISACache.getInstance().getRoom() == null) {
                    // With no rooms and no cached room, the no-data text replaces the tab
                    // container.
                    tvNodata.setVisibility(View.VISIBLE);
                    lnContainer.setVisibility(View.GONE);
                }


            } catch (Exception ex) {
                MISACommon.handleException(ex, "BookingFragment notifyTabRoom");
            }
        }

    }

    /**
     * page adapter cho đối tượng page
     */
    public class BookingPageAdapter extends BaseTabLayoutPagerAdapter {

        /**
         * Inner class, so each instance refers to this fragment; it adds nothing to
         * BaseTabLayoutPagerAdapter.
         */
        public BookingPageAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cleared here in case onStop did not run before destruction.
        compositeDisposable.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes what the container holds but leaves it usable, so disposables added after
        // the fragment restarts are kept.
        compositeDisposable.clear();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateDisposable != null) {
            // Ends the bus subscription from fragmentGettingStarted; setting the field to null
            // stops a later onDestroyView from disposing it again.
            updateDisposable.dispose();
            updateDisposable = null;
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        // Fresh container; getPresenter passes compositeDisposable to each EventPresenter.
        return new CompositeDisposable();
    }

    /**
     * focus vào ngày được truyền vào (hôm nay hoặc ngày được chọn)
     */
    private void onFocusToday(CalendarDay day) {
        try {

            // Used by the Today button and ChooseDate events. The strip is rebuilt to start on the
            // given day, the header is updated, and only the visible tab reloads; the other tabs
            // keep their data until the next rebuild.
            calendarSelect = day;
            localDateSelect = LocalDate.fromCalendarFields(calendarSelect.getCalendar());

            //set quantity date
            setQantityDate(localDateSelect, localDateSelect);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(localDateSelect.toDate());
            tvChooseDay.setText(String.format(getString(R.string.day_month_year), MISACommon.getDayOfWeek(localDateSelect.toDate(),getActivity()), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))));
            Fragment fragment = pageAdapter.getItem(pagerMain.getCurrentItem());
            if (fragment instanceof TabLayoutBookFragment) {
                ((TabLayoutBookFragment) fragment).reloadData(calendarSelect);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment onFocusToday");
        }

    }

    /**
     * click vào từng ngày
     *
     * @param localDate ngày được chọn
     */
    @Override
    public void onClickLocalDate(LocalDate localDate) {
        try {
            // Called by CalendarAdapter when a day in the strip is tapped.
            loadEventByLocalDate(localDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment onClickLocalDate");
        }
    }

    /**
     * load dữ liệu theo ngày được chọn
     *
     * @param localDate ngày được chọn
     */
    private void loadEventByLocalDate(LocalDate localDate) {
        // Unlike onFocusToday, the strip keeps its range, and swapData only moves the highlight.
        // This method has no try of its own; its callers catch, for example when pageAdapter is
        // still null.
        calendarSelect = CalendarDay.from(localDate.toDate());
        localDateSelect = localDate;
        calendarAdapter.swapData(calendarItem, localDateSelect);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(localDate.toDate());
        tvChooseDay.setText(String.format(getString(R.string.day_month_year), MISACommon.getDayOfWeek(localDate.toDate(),getActivity()), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))));
        Fragment fragment = pageAdapter.getItem(pagerMain.getCurrentItem());
        if (fragment instanceof TabLayoutBookFragment) {
            ((TabLayoutBookFragment) fragment).reloadData(calendarSelect);
        }
    }

    /**
     * thiết lập item theo khoảng thời gian được chọn
     *
     * @param dateStart start date
     * @param dateEnd   end date
     */
    private void setQantityDate(LocalDate dateStart, LocalDate dateEnd) {
        try {
            // Adds dateStart and the next 13 days, 14 entries in all, then extends one day at a
            // time until dateEnd is included. A start and end on the same day give 14 entries; an
            // end 19 days after the start gives 20. Failures are only printed.
            localDateList.clear();
            localDateList.add(dateStart);
            LocalDate localDateItem = dateStart;
            for (int i = 0; i < 13; i++) {
                localDateItem = localDateItem.plusDays(1);
                localDateList.add(localDateItem);
            }
            while (dateEnd.compareTo(localDateList.get(localDateList.size() - 1)) > 0) {
                LocalDate lastDate = localDateList.get(localDateList.size() - 1);
                localDateList.add(lastDate.plusDays(1));
            }
            // setLocalDateItem wraps the list into calendarItem, then swapData shows it with
            // dateEnd highlighted.
            setLocalDateItem();
            calendarAdapter.swapData(calendarItem, dateEnd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * thiết lập item cho list ngày
     */
    private void setLocalDateItem() {
        try {
            // Wraps each LocalDate of localDateList, in order, into a LocalDateItem; the new list
            // replaces calendarItem's.
            List<LocalDateItem> dateItems = new ArrayList<>();
            for (LocalDate date : localDateList) {
                LocalDateItem localDateItem = new LocalDateItem();
                localDateItem.setLocalDate(date);
                dateItems.add(localDateItem);
            }
            calendarItem.setLocalDateList(dateItems);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment setLocalDateItem");
        }
    }

}
