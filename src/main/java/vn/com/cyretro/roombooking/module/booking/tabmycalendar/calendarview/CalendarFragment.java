/*
 * Shows a calendar marked with DateEvent entries and refreshes it from a presenter.
 * fragmentGettingStarted sizes the status-bar spacer, draws a short placeholder range, shows the
 * loading dialog and asks for events from currentYear. onLoadSuccess then merges the result into
 * list3YearEvent, rebuilds the calendar over three years and hides the dialog.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview;

import android.os.Bundle;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarDateSelectedListener;
import unnamed.CalendarPresenter;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;
import vn.com.cyretro.roombooking.model.DateEvent;

/**
 * class show calendar view ,hiển thì ra giao diện lịch
 */

public class CalendarFragment extends BaseFragment<ICalendarContract$ICalendarPresenter> implements ICalendarContract$ICalendarView {

    public CalendarPickerView calendarPickerView;

    public View viewStatusBar;
    /**
     * Events drawn on the calendar. It starts as the list given to newInstance, may be null, and
     * gains each loaded batch.
     */
    public List<DateEvent> list3YearEvent;
    /**
     * Read once when the instance is created, then sent to the presenter as the starting year.
     */
    public int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    private List<DateEvent> lastLoadedEvents;

    private void initCalendar() {
        /**
         *khởi tạo lịch điểm bắt đầu va ket thuc
         */
        Calendar nextYear = Calendar.getInstance();
        // The range starts on day 1 of the current month, so today's day 15 becomes day 1. It ends
        // on the same day three years ahead.
        nextYear.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, 3);
        calendarPickerView.setListEvent(list3YearEvent);
        calendarPickerView.init(nextYear.getTime(), lastYear.getTime(), new SimpleDateFormat("MM", new Locale("vi")))
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(Calendar.getInstance().getTime());

        // The date listener is attached only here, so selections are reported only after events
        // have loaded.
        calendarPickerView.setOnDateSelectedListener(new CalendarDateSelectedListener(this));
        calendarPickerView.clearSelectedDates();
    }

    /**
     * khởi tạo giao dien calendar ngày
     */
    private void initCalendarHolder() {
        Calendar nextYear = Calendar.getInstance();
        nextYear.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastYear = Calendar.getInstance();
        // The range ends just three days after today. This placeholder holds until onLoadSuccess
        // rebuilds the calendar through initCalendar.
        lastYear.add(Calendar.DATE, 3);
        calendarPickerView.setListEvent(list3YearEvent);
        calendarPickerView.init(nextYear.getTime(), lastYear.getTime(), new SimpleDateFormat("MM", new Locale("vi")))
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDate(Calendar.getInstance().getTime());
        calendarPickerView.clearSelectedDates();
    }

    public static CalendarFragment newInstance(List<DateEvent> list) {

        Bundle args = new Bundle();
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        fragment.list3YearEvent = list;
        return fragment;
    }

    public void back() {
        // The host must be a MainActivity, or the cast throws after the back press. The bottom bar
        // is shown again on leaving.
        getActivity().onBackPressed();
        ((MainActivity) getActivity()).getFrameBottomBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void fragmentGettingStarted(View view) {
        /**
         * lấy ra chiều cao của status bar
         */
        int heightStatusBar = MISACommon.getHeightStatusBar(getContext());
        viewStatusBar.getLayoutParams().height = heightStatusBar;

        /**
         * ham khoi tao giao dien calendar
         */
        initCalendarHolder();

        // The dialog shown here is hidden in onLoadSuccess when the presenter reports back.
        showDiloagLoading();
        presenter.loadNext3YearEvent(currentYear);

    }

    @Override
    public String getTrackName() {
        return null;
    }


    @Override
    public int getFormID() {
        return R.layout.fragment_calendar_view;
    }


    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public void onLoadSuccess(List<DateEvent> list) {
        if (list3YearEvent == null) {
            list3YearEvent = new ArrayList<>();
        }
        // Appends rather than replaces, so events passed in stay; events from an earlier load are removed first.
        if (lastLoadedEvents != null) {
            list3YearEvent.removeAll(lastLoadedEvents);
        }
        lastLoadedEvents = new ArrayList<>(list);
        // Example: the passed list holds A and the first load brings B and C, giving A, B, C. A
        // second load bringing D removes B and C, giving A, D.
        list3YearEvent.addAll(list);
        initCalendar();
        hideDialogLoading();
    }

    public void toToday() {
        calendarPickerView.selectDate(Calendar.getInstance().getTime());
    }

    @Override
    public ICalendarContract$ICalendarPresenter getPresenter() {
        return new CalendarPresenter(this, compositeDisposable);
    }
}
