/*
 * Works directly on ListScheduleFragment's public fields: it empties lstSchedule and calls
 * presenter.loadData with parameters that MISACommon.initEventParam builds from the picked day and
 * the type's codeInt.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.libs.CalendarPickerView.CalendarPickerView;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;

/**
 * A day tapped in the schedule's calendar closes the calendar and loads the schedule from that
 * day on, with the current filter.
 */
public class CalendarDateSelectListener implements CalendarPickerView.OnDateSelectedListener {
    public final ListScheduleFragment fragment;

    public CalendarDateSelectListener(ListScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        try {
            fragment.onBackCalendar();
            // The Date is wrapped in a Calendar because initEventParam takes a Calendar together
            // with the filter code.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            fragment.showDiloagLoading();
            // The list is cleared before the request is sent, so it holds nothing from the
            // previous day while the load runs.
            fragment.lstSchedule.clear();
            fragment.presenter.loadData(MISACommon.initEventParam(calendar, fragment.type.codeInt));
        } catch (Exception e) {
            // Any exception thrown in these steps, such as one from a null type or presenter, goes
            // to MISACommon.handleException instead of escaping the listener.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
