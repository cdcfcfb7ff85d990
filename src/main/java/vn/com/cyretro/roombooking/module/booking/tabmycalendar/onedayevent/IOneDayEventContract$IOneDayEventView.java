/*
 * Receives the event list for one day, in addition to the base view calls.
 */
package vn.com.cyretro.roombooking.module.booking.tabmycalendar.onedayevent;

import java.util.List;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.model.EventResposon;

public interface IOneDayEventContract$IOneDayEventView extends IBaseView {
    void onGetDayEventSuccess(List<EventResposon> eventResposons);
}
