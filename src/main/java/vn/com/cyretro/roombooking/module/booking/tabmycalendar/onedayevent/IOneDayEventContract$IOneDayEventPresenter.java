/*
 * Requests the events that fall on one given date.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent;

import java.util.Date;

public interface IOneDayEventContract$IOneDayEventPresenter {
    void getEventByDate(Date mDate);
}
