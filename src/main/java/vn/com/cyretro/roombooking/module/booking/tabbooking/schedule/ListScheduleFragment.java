/*
 * Shows the user's bookings as a list with sticky headers, narrowed by a filter type and a search
 * keyword, plus a calendar overlay that marks events over several years. getData clears
 * lstSchedule and asks the presenter for bookings. loadDataReservationSuccess appends the reply,
 * and onSearch filters it into the adapter. loadNext3YearEvent fills list3YearEvent, which is the
 * same list instance the calendar reads. Pull-to-refresh, a filter change and EventBus events
 * about rooms, locations and bookings all rerun getData. The chosen filter is read from MISACache
 * and written back to it.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CalendarDateSelectListener;
import unnamed.SearchTextWatcher;
import unnamed.StickyHeaderDataObserver;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomSearchBar;
import vn.com.cyretro.roombooking.event.AddBookSuccsess;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEvent;
import vn.com.cyretro.roombooking.event.DeleteBookingEvent;
import vn.com.cyretro.roombooking.event.EditBookSuccsess;
import vn.com.cyretro.roombooking.event.EventLoadRoomSuccess;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;
import vn.com.cyretro.roombooking.model.BookingFilterTypeModel;
import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.model.EventParam;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter.MyBookingTypeAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.adapter.ReservationHeadersAdapter;

public class ListScheduleFragment extends BaseFragment<IReservationPresenter> implements IReservationView {
    public ReservationHeadersAdapter adapter;

    public RecyclerView rcvFilterType;

    public View vStatusBar;

    public SwipeRefreshLayout swipeRefresh;

    public AppCompatTextView tvNoData;
    /**
     * Given to calendarPickerView through setListEvent. onLoadEventSuccess refills it in place
     * instead of replacing it, so the calendar keeps seeing the same object.
     */
    public List<DateEvent> list3YearEvent = new ArrayList<>();

    public CustomSearchBar sbSearch;

    public ImageView imgCalendarView;

    public LinearLayout lnCalendar;

    public CalendarPickerView calendarPickerView;

    public static ListScheduleFragment newInstance() {
        Bundle args = new Bundle();
        ListScheduleFragment fragment = new ListScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public IReservationPresenter getPresenter() {
        // The presenter gets this fragment as its view and the fragment's compositeDisposable, so
        // its requests are tracked in the same container.
        return new ReservationPresenter(this, compositeDisposable);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_list_reservation;
    }

    /**
     * Null until initFilter reads it from MISACache. getData sends its codeInt with each request.
     */
    public CommonEnum.MyBookingFilterType type;
    public MyBookingTypeAdapter adapterFilter;
    public RecyclerView rcvData;
    public Disposable searchDisposable;
    /**
     * Unfiltered bookings from the latest load. onSearch only copies matches out of it and never
     * changes it.
     */
    public List<EventResposon> lstSchedule = new ArrayList<>();

    /**
     * ButterKnife.bind comes first because the view fields are null before it. The booking list is
     * not requested here: getData runs on refresh, on a filter change and on the EventBus events
     * below. The calendar events are requested at the end.
     */
    @Override
    public void fragmentGettingStarted(View view) {
        try {
            ButterKnife.bind(this, view);
            MISACommon.setFullStatusBarLight(getActivity());
            MISACommon.setHeightStatusBar(getActivity(), vStatusBar);
            intRecycleView();
            initFilter();

            // The calendar icon is disabled for the refresh and becomes tappable again 2500 ms
            // after onLoadEventSuccess. The swipe spinner stops at once, and progress shows
            // through the loading dialog instead, which loadDataReservationSuccess hides.
            swipeRefresh.setOnRefreshListener(() -> {
                showDiloagLoading();
                imgCalendarView.setClickable(false);
                imgCalendarView.setFocusable(false);
                swipeRefresh.setRefreshing(false);
                getData();
                presenter.loadNext3YearEvent(Calendar.getInstance().get(Calendar.YEAR));

            });
            sbSearch.etKeyword.addTextChangedListener(new SearchTextWatcher(this));
            // EventBus rejects registering the same subscriber twice, so this check keeps a
            // repeated start from failing. onDestroyView unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            MISACommon.hideKeyboard(getActivity());
            initCalendar();
            presenter.loadNext3YearEvent(Calendar.getInstance().get(Calendar.YEAR));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The range runs from one year before today to three years after it: with today on day D of
     * year Y, that is day D of Y-1 through day D of Y+3. Months are labelled with the "MM" pattern
     * in the Vietnamese locale. list3YearEvent is attached while still empty. Today is passed to
     * init as the selected date and then cleared, so the calendar opens with nothing selected.
     */
    private void initCalendar() {
        // Minimal date
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, -1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, 3);
        SimpleDateFormat formatter =
                new SimpleDateFormat("MM", new Locale("vi"));
        calendarPickerView.setListEvent(list3YearEvent);
        calendarPickerView.init(nextYear.getTime(), lastYear.getTime(), formatter)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(Calendar.getInstance().getTime());
        calendarPickerView.setOnDateSelectedListener(new CalendarDateSelectListener(this));
        calendarPickerView.clearSelectedDates();
    }

    /**
     * A narrower setup, from the first day of the current month to tomorrow. If today is the 15th,
     * that is the 1st through the 16th. No event list or date listener is attached here.
     */
    private void initCalendarHolder() {
        Calendar nextYear = Calendar.getInstance();
        nextYear.set(Calendar.DATE, 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.DATE, 1);
        SimpleDateFormat formatter =
                new SimpleDateFormat("MM", new Locale("vi"));
        calendarPickerView.init(nextYear.getTime(), lastYear.getTime(), formatter)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(Calendar.getInstance().getTime());
    }
    /**
     * Builds one BookingFilterTypeModel per MyBookingFilterType value, checked only where it
     * equals the cached type. With values A, B, C and B cached, B is checked and the list scrolls
     * to index 1. If nothing matches, for example when the cached type is null, indexSelected
     * stays -1 and there is no scroll.
     */
    private void initFilter() {
        type = MISACache.getInstance().getMyBookingFilterType();
        boolean isChecked;
        List<BookingFilterTypeModel> list = new ArrayList<>();
        CommonEnum.MyBookingFilterType[] types = CommonEnum.MyBookingFilterType.values();
        int indexSelected = -1;
        for (int i = 0; i < types.length; i++) {
            CommonEnum.MyBookingFilterType type = types[i];
            isChecked = this.type == type;
            list.add(new BookingFilterTypeModel(type, isChecked));
            if (this.type == type) {
                indexSelected = i;
            }
        }
        rcvFilterType.setHasFixedSize(true);
        // Inside this handler, type means the field. A tap on the current type returns at once.
        // Otherwise the check mark moves to the tapped entry, the list redraws and scrolls to it,
        // and bookings reload for the new this.type before it is saved to MISACache.
        adapterFilter = new MyBookingTypeAdapter(getContext(), model -> {
            if (model.filterEnum == type) return;
            this.type = model.filterEnum;
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                BookingFilterTypeModel modeled = list.get(i);
                // Matches on codeInt, not identity, so index ends at the last entry that carries
                // the tapped code.
                if (model.filterEnum.codeInt == modeled.filterEnum.codeInt) {
                    modeled.isChecked = true;
                    index = i;
                } else {
                    modeled.isChecked = false;
                }
            }
            adapterFilter.notifyDataSetChanged();
            if (index > -1) {
                rcvFilterType.smoothScrollToPosition(index);
            }
            getData();
            // cập nhật cache
            MISACache.getInstance().setMyBookingFilterType(this.type);
        });
        rcvFilterType.setAdapter(adapterFilter);
        adapterFilter.setListData(list);
        if (indexSelected > -1) {
            rcvFilterType.smoothScrollToPosition(indexSelected);
        }
    }

    /**
     * lstSchedule is emptied before the request because loadDataReservationSuccess appends to it;
     * without the clear, a reload would repeat the bookings already held. If type is null,
     * type.codeInt throws, handleException receives the exception, and no request is sent.
     */
    private void getData() {
        try {
            EventParam eventParam = MISACommon.initEventParam(Calendar.getInstance(), type.codeInt);
            lstSchedule.clear();
            presenter.loadData(eventParam);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListScheduleFragment iniData");
        }
    }

    private void intRecycleView(){
        try{
            // A tapped booking opens BookingDetailV2Fragment in an AloneFragmentActivity, using
            // that booking's bundle.
            adapter = new ReservationHeadersAdapter(getContext(), resposon -> {
                // show vào trang book
                AloneFragmentActivity.with(getContext())
                        .parameters(BookingDetailV2Fragment.newBundle(resposon))
                        .start(BookingDetailV2Fragment.class);
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            rcvData.setLayoutManager(mLayoutManager);
            // Add the sticky headers decoration
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
            rcvData.addItemDecoration(decoration);
            // The observer gets this fragment and the decoration, and is told of every data change
            // the adapter reports.
            adapter.registerAdapterDataObserver(new StickyHeaderDataObserver(this, decoration));
            rcvData.setAdapter(adapter);
        }catch (Exception e){
            MISACommon.handleException(e,"ListScheduleFragment intRecycleView");
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * hàm import data
     * @param list
     */
    @Override
    public void loadDataReservationSuccess(List<EventResposon> list) {
        // A null list is skipped, but the dialog is still hidden and onSearch still runs, so the
        // view shows whatever lstSchedule holds, filtered by the current keyword.
        try {
            hideDialogLoading();
            if (list != null){
                lstSchedule.addAll(list);
            }
            onSearch();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Undoes showCalendarView: the bottom bar reappears and the overlay leaves the layout. The
     * host must be a MainActivity, or the cast throws.
     */
    public void onBackCalendar() {
        ((MainActivity) getActivity()).getFrameBottomBar().setVisibility(View.VISIBLE);
        lnCalendar.setVisibility(View.GONE);
    }


    /**
     * Reloads 200 ms after the event. The delay's timer runs off the main thread, and observeOn
     * brings getData back to the main thread, where it touches views.
     */
    @Subscribe
    @SuppressLint("CheckResult")
    public void onChangeLocation(EventLoadRoomSuccess loadRoomSuccess) {
        Observable<String> observable = Observable.just("")
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        observable.subscribe((Consumer<String>) key -> {
            getData();
        });
    }

    /**
     * Hàm search dữ liệu
     */
    public final void onSearch() {
        // Rebuilds the shown list from lstSchedule on each call. The keyword, each booking's text
        // and its room name all go through stripAcents before a substring test, so a booking
        // matches when either field contains the key. An empty key copies every booking. A booking
        // whose check throws is left out. select keeps the order of lstSchedule.
        List<EventResposon> listSearch = new ArrayList<>();
        String key = MISACommon.stripAcents(sbSearch.etKeyword.getText().toString());
        if (MISACommon.isNullOrEmpty(key)) {
            listSearch.addAll(lstSchedule);
        } else {
            CollectionUtils.select(lstSchedule, resposon -> {
                try {
                    String name = MISACommon.stripAcents(resposon.getText());
                    String location = MISACommon.stripAcents(resposon.getRoomName());
                    return name.contains(key) || location.contains(key);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }, listSearch);
        }
        setViewAdapter(listSearch);
    }

    /**
     * clear and addAll each notify the adapter already. tvNoData uses INVISIBLE rather than GONE,
     * so it keeps its layout space while hidden.
     */
    private void setViewAdapter(@NonNull List<EventResposon> listSearch) {
        adapter.clear();
        adapter.addAll(listSearch);
        if (listSearch.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same 200 ms delayed reload as the handler for EventLoadRoomSuccess; the two methods share a
     * name and differ only by event type.
     */
    @Subscribe
    @SuppressLint("CheckResult")
    public void onChangeLocation(ChooseRoomLocationEvent chooseRoom) {
        Observable<String> observable = Observable.just("")
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        observable.subscribe((Consumer<String>) key -> {
            getData();
        });
    }

    /**
     * Unregisters so that no event reaches the fragment after its views are gone.
     * ButterKnife.unbind then sets the bound view fields to null, which is why the delayed task in
     * onLoadEventSuccess checks imgCalendarView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Adding, editing or deleting a booking reloads the list at once, without the 200 ms delay
     * used for location events.
     */
    @Subscribe
    public void bookRoom(AddBookSuccsess success){
        getData();
    }

    @Subscribe
    public void onEditSuccess(EditBookSuccsess editBookSuccsess){
        getData();
    }

    @Subscribe
    public void deleteRoom(DeleteBookingEvent deleteBookingEvent){
        getData();
    }

    /**
     * Refills list3YearEvent in place, so the calendar's reference stays valid, then has the
     * calendar rebuild its event marks and refresh. The icon is re-enabled 2500 ms later, and the
     * null check covers views that were unbound in the meantime.
     */
    @Override
    public void onLoadEventSuccess(List<DateEvent> data) {
        list3YearEvent.clear();
        list3YearEvent.addAll(data);
        calendarPickerView.setListEvent(list3YearEvent);
        calendarPickerView.reInitEvent();
        calendarPickerView.validateAndUpdate();
        new Handler().postDelayed(() -> {
            if (imgCalendarView == null) return;
            imgCalendarView.setClickable(true);
            imgCalendarView.setFocusable(true);
        }, 2500L);
    }

    /**
     * Shows the calendar overlay and hides the MainActivity bottom bar; onBackCalendar reverses
     * both.
     */
    public void showCalendarView() {
        MISACommon.hideKeyboard(getActivity());
        MISACommon.enableView(imgCalendarView);
        ((MainActivity) getActivity()).getFrameBottomBar().setVisibility(View.GONE);
        lnCalendar.setVisibility(View.VISIBLE);
    }

    public void toToday() {
        calendarPickerView.selectDate(Calendar.getInstance().getTime());
    }

    @Override
    public String getTrackName() {
        return null;
    }
}
