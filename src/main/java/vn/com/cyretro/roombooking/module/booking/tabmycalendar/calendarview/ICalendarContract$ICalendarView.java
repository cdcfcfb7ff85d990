/*
 * Receives the loaded DateEvent list for the calendar screen, in addition to the base view calls.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.calendarview;

import java.util.List;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.model.DateEvent;

public interface ICalendarContract$ICalendarView extends IBaseView {
    void onLoadSuccess(List<DateEvent> list);
}
