/*
 * Results handed back to the schedule view, alongside the IBaseView contract: the booking list for
 * its schedule and the date events its calendar marks.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import java.util.List;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.model.DateEvent;
import vn.com.cyretro.roombooking.model.EventResposon;

public interface IReservationView extends IBaseView {
    void loadDataReservationSuccess(List<EventResposon> list);
    void onLoadEventSuccess(List<DateEvent> data);
}
