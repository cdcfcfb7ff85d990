/*
 * Shows one booking event on a week calendar. newInstance serializes the event to JSON in the
 * fragment arguments. initView binds the views, reads the event back and hands it to the week
 * view, with this fragment as month-change, gesture and date-time listener. The week view asks
 * onMonthChange for events, which returns the single event when it falls in the requested month.
 * fillDataToForm shows the event's start date.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.WeekDateTimeInterpreter;

import vn.com.cyretro.roombooking.base.fragment.BaseDetailFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTextView;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.libs.weekview.WeekDayView;
import vn.com.cyretro.roombooking.model.WeekViewEvent;

public class DetailBookingFragment extends BaseDetailFragment implements WeekDayView.MonthChangeListener, WeekDayView.SimpleGestureListener {
    public CustomTextView tvTitle;


    public TextView tvDate;


    public WeekDayView weekView;
    public TextView tvNotify;
    public LinearLayout lnNotify;
    /**
     * Bundle key written by newInstance and read back by initView.
     */
    public static String KEY_EVENT = "KEY_EVENT";

    public WeekViewEvent event;

    public static DetailBookingFragment newInstance(WeekViewEvent event) {
        Bundle bundle = new Bundle();
        // The same Gson setup from createGsonISODate writes and reads the event, so its dates
        // round-trip in one format.
        String json = MISACommon.createGsonISODate().toJson(event);
        bundle.putString(KEY_EVENT, json);
        DetailBookingFragment eventDetailFragment = new DetailBookingFragment();
        eventDetailFragment.setArguments(bundle);
        return eventDetailFragment;
    }

    @Override
    public void initView(View view) {
        try {
            // Binding must come first, since weekView stays null until it runs.
            ButterKnife.bind(this, view);
            // Without arguments, event stays null; fillDataToForm and getWeekViewEvents both check
            // for that.
            if (getArguments() != null) {
                String jsonEvent = getArguments().getString(KEY_EVENT);
                event = MISACommon.createGsonISODate().fromJson(jsonEvent, WeekViewEvent.class);
            }
            weekView.setEvent(event);
            weekView.setMonthChangeListener(this);
            weekView.setGestureListener(this);
            setupDateTimeInterpreter(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "DetailBookingFragment initView");
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_detail_booking;
    }

    @Override
    public void initialCustomToolbar(CustomToolbar customToolbar) {
        super.initialCustomToolbar(customToolbar);
        // The toolbar's left button navigates back.
        customToolbar.setOnclickLeftButton(v -> {
            onBack();
        });
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void executeSave() {

    }

    @Override
    public boolean checkValidate() {
        return false;
    }

    @Override
    public void executeDelete() {

    }

    @Override
    public void executeSaveOnNavigation() {

    }

    @Override
    public void fillDataToForm() {
        if (event != null) {
            tvDate.setText(MISACommon.formatDateToDisplay(event.getStartTime().getTime()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }


    /**
     * refreshType is not used; the result depends only on year and month.
     */
    @Override
    public List<WeekViewEvent> onMonthChange(int newYear, int newMonth, int refreshType) {
        return getWeekViewEvents(newYear, newMonth);
    }

    @Override
    public void onDoubleTap() {

    }

    /**
     * Hàm sẽ lấy ra danh sách các event từ data
     */
    private List<WeekViewEvent> getWeekViewEvents(int newYear, int newMonth) {
        List<WeekViewEvent> weekViewEvents = new ArrayList<>();
        if (event != null && MISACommon.eventMatches(event, newYear, newMonth)) {
            Calendar startTime = Calendar.getInstance();
            startTime.setTime(event.getStartTime().getTime());
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(event.getEndTime().getTime());
            // Recolors the shared event object itself before returning it, replacing whatever
            // color it carried.
            event.setColor(getResources().getColor(R.color.v2_color_event));
            weekViewEvents.add(event);
        }
        return weekViewEvents;
    }


    private void setupDateTimeInterpreter(boolean shortDate) {
        // Create a new date time interpreter to interpret date, time and day names
        weekView.setDateTimeInterpreter(new WeekDateTimeInterpreter(this));
    }

    /***
     * Hien thong bao khi nguoi dung vuot sang trai hoac sang phai
     */

    @Override
    public void onSwipe(int direction) {
        // Directions 3 and 4 each show a toast with a fixed label; any other value is ignored.
        switch (direction) {
            case 3:
                MISACommon.showToastError(getContext(), "Trái");
                break;
            case 4:
                MISACommon.showToastError(getContext(), "Phải");
                break;
            default:
                break;
        }
    }

    /**
     * Get event title.
     *
     * @param time Calendar type.
     * @return Return event title.
     */
    public String getEventTitle(Calendar time) {
        // Calendar months start at zero, hence the +1; 09:05 on March 7 gives "Event of 09:05
        // 3/7".
        return String.format("Event of %02d:%02d %s/%d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE),
                time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH));
    }

}
