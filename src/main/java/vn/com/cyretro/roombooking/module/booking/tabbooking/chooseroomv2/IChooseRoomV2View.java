/*
 * Results the room picker receives; both failure callbacks only close its loading dialog, and a
 * null area reply does the same.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

import java.util.List;

import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.LocationItem;

public interface IChooseRoomV2View {
    void loadLocationSuccess(List<LocationItem> data);

    void loadLocationFail();

    void loadDataAreaFail();

    void loadDataAreaSuccess(AreaItem data);
}
