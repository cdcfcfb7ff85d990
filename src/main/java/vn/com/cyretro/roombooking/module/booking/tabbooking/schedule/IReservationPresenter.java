/*
 * Calls the schedule screen makes: load bookings for an EventParam, or load calendar events
 * starting from a year.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import vn.com.cyretro.roombooking.model.EventParam;

public interface IReservationPresenter {
    void loadData(EventParam param);
    void loadNext3YearEvent(int year);
}
