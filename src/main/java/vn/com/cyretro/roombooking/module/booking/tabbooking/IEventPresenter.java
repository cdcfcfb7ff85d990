/*
 * Actions the event view can request: events in a time range, the locations, and the areas of one
 * location.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import vn.com.cyretro.roombooking.model.EventParam;

public interface IEventPresenter {
    void getEventCurrentTime(EventParam eventParam, boolean showloading);
    void getLocation();
    void loadDataArea(int locationId);
}
