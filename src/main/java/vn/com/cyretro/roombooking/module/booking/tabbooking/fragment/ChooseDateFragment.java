/*
 * Lets the user pick one day on a calendar, then either return it to the previous screen or start
 * a new booking from it. The day passed to newInstance arrives as a CalendarDay argument, becomes
 * selectDate and is pre-selected on the calendar. Picking a day, or tapping Today, publishes a
 * ChooseDate event on the application bus and calls onBack. The toolbar's right button instead
 * opens AddBookingFragment with a start time taken from selectDate and any room held in MISACache.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.misa.roombooking.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTextViewReguler;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.event.ChooseDate;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.AddBookingFragment;

public class ChooseDateFragment extends BaseNormalFragment {

    /**
     * Bundle key under which newInstance stores the CalendarDay that initData reads back.
     */
    public static String KEY_SEND_DATE = "KEY_SEND_DATE";

    public CustomToolbar customToolbar;
    public AppBarLayout appBarToolbar;
    public CalendarPickerView calendarView;
    public FrameLayout lnFrame;
    public CustomTextViewReguler tvToday;
    public CustomTextViewReguler tvMySchedule;
    public CalendarDay calendarDay;
    /**
     * Defaults to the current date, which stays in effect if the argument cannot be read;
     * addBooking also overwrites it.
     */
    public Date selectDate = MISACommon.getCurrentDate();

    public static ChooseDateFragment newInstance(CalendarDay calendarDay) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_SEND_DATE, calendarDay);
        ChooseDateFragment fragment = new ChooseDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initialCustomToolbar(CustomToolbar customToolbar) {
        super.initialCustomToolbar(customToolbar);
        // Tapping the right toolbar button runs addBooking for whatever selectDate currently
        // holds.
        customToolbar.rlRightButton.setOnClickListener(v -> addBooking());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the six bound view fields, so no method that touches them may run after
        // this.
        ButterKnife.unbind(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_choose_date;
    }

    @Override
    public void onFragmentLoaded() {
        super.onFragmentLoaded();
        // initData must run before initCalendarPicker, which pre-selects selectDate on the
        // calendar.
        initData();
        initCalendarPicker();
    }

    @Override
    public void fragmentGettingStarted(View view) {
        // Hides the calendar behind a loading dialog and gives it a provisional range of one month
        // either side; initCalendarPicker re-initialises the range and reveals the views.
        showView(false);
        initFakeData();
    }

    @Override
    public String getTrackName() {
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Today both resets selectDate and leaves the screen through senDate.
            case R.id.tvToday:
                selectDate = MISACommon.getCurrentDate();
                senDate(selectDate);
                break;
            case R.id.tvMySchedule:
                goToListSchedule();
                break;
        }
    }

    /**
     * khởi tạo dữ liệu
     */
    private void initData() {
        try {
            // A missing argument makes getDate throw on null; the exception is handled and
            // selectDate keeps its current-date default.
            this.calendarDay = getArguments().getParcelable(KEY_SEND_DATE);
            this.selectDate = this.calendarDay.getDate();
        } catch (Exception e) {
            MISACommon.handleException(e, "ChooseDateFragment initData");
        }
    }

    /**
     * Khoi tạo dữ liệu
     */
    private void initCalendarPicker() {
        try {
            // The end bound is the first day of next month, one year ahead; the start is the same
            // day one year back. For example, from a day in May the range runs from that day last
            // year to the first of June next year.
            Calendar nextYear = Calendar.getInstance();
            nextYear.add(Calendar.MONTH, 1);
            nextYear.set(Calendar.DAY_OF_MONTH, 1);
            nextYear.add(Calendar.YEAR, 1);
            Calendar lastYear = Calendar.getInstance();
            lastYear.add(Calendar.YEAR, -1);
            calendarView.init(lastYear.getTime(), nextYear.getTime(), new SimpleDateFormat("MMMM/yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE);
            calendarView.selectDate(this.selectDate);
            calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    senDate(date);
                }

                @Override
                public void onDateUnselected(Date date) {
                }
            });
            // Posted 100 ms later to this thread's Handler; showView(true) also dismisses the
            // loading dialog.
            new Handler().postDelayed(() -> showView(true), 100);

        } catch (Exception e) {
            MISACommon.handleException(e, "ChooseDateFragment initCalendarPicker");
        }
    }

    /**
     * Khoi tạo dữ liệu
     */
    private void initFakeData() {
        try {
            Calendar nextYear = Calendar.getInstance();
            nextYear.add(Calendar.MONTH, 1);
            Calendar lastYear = Calendar.getInstance();
            lastYear.add(Calendar.MONTH, -1);
            // Only one month either side of today; initCalendarPicker replaces this range when it
            // calls init again.
            calendarView.init(lastYear.getTime(), nextYear.getTime(), new SimpleDateFormat("MMMM/yyyy", Locale.getDefault()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE);
        } catch (Exception e) {
            MISACommon.handleException(e, "ChooseDateFragment initFakeData");
        }
    }

    /**
     * gui du lieu về activity
     */
    public final void senDate(Date date) {
        try {
            // Null dates are ignored, so neither the bus event nor onBack happens.
            if (date != null) {
                calendarView.selectDate(date, true);
                calendarDay = CalendarDay.from(date);
                // Subscribers on the application bus receive the day as a CalendarDay wrapped in
                // ChooseDate before onBack is called.
                MISAApplication.bus().publish(new ChooseDate(calendarDay));
                onBack();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChooseDateFragment senDate");
        }
    }

    /**
     * show view
     */
    private void showView(boolean isShow) {
        try {
            if (isShow) {
                calendarView.setVisibility(View.VISIBLE);
                lnFrame.setVisibility(View.VISIBLE);
                hideDialogLoading();
            } else {
                calendarView.setVisibility(View.GONE);
                lnFrame.setVisibility(View.GONE);
                showDiloagLoading();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChooseDateFragment showView");
        }
    }

    /**
     * đặt phòng
     */
    private void addBooking() {
        try {
            BookingRoomParam bookingRoomParam = new BookingRoomParam();
            Calendar calendarNow = Calendar.getInstance();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectDate);

            // Moves the time to the start of the chosen day by setting hour and minute to 0.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            selectDate = calendar.getTime();


            // When compareDate returns -1 for the chosen day against the current date, the start
            // becomes the current date with the current hour and minute 0; for example at 14:37 it
            // gets hour 14, minute 0.
            if (MISACommon.compareDate(selectDate, MISACommon.getCurrentDate()) == -1) {
                calendar.setTime(MISACommon.getCurrentDate());
                calendar.set(Calendar.HOUR_OF_DAY, calendarNow.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, 0);
                selectDate = calendar.getTime();
            }

            // selectDate keeps this adjusted value after the call, so later actions see the moved
            // time.
            bookingRoomParam.setStartDate(selectDate);

            // Thêm cache phòng được chọn
            if (MISACache.getInstance().getRoom() != null) {
                // Reached only when MISACache holds a room; otherwise the parameters carry only
                // the start date.
                Rooms room = MISACache.getInstance().getRoom();
                bookingRoomParam.setRoomName(room.getName());
                bookingRoomParam.setRoomID(room.getID());
            }

            // Tạo lịch booking
            AddBookingFragment addBookingFragment = AddBookingFragment.newInstance(bookingRoomParam);

            ((MISAFragmentActivity) Objects.requireNonNull(getActivity())).putContentToFragment(addBookingFragment);
        } catch (Exception e) {
            // Also catches the NullPointerException from requireNonNull when the fragment has no
            // activity.
            MISACommon.handleException(e, "ChooseDateFragment addBooking");
        }
    }

    private void goToListSchedule() {
        try {
            // My Schedule only shows the features_developer string as a toast and opens no screen.
            MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_developer));
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingFragment goToListSchedule");
        }
    }
}
