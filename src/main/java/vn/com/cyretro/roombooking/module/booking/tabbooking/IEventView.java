/*
 * Screen callbacks for loading events, areas and locations, each pairing a success method that
 * takes the loaded data with a failure method that takes no arguments.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import java.util.List;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.LocationItem;

public interface IEventView extends IBaseView {
    void loadDataSuccess(List<EventResposon> data, int typeBooking);

    void loadDataFail();

    void loadDataAreaSuccess(AreaItem data);

    void loadDataAreaFail();

    void loadLocationSuccess(List<LocationItem> eventResposons);

    void loadLocationFail();
}
