/*
 * Gson TypeToken subclass that fixes the generic type List<LocationItem>, so deserialization can
 * produce a typed list of locations; it also keeps the activity.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.ChoosePlaceActivity;

/**
 * TypeToken for list location
 */
public class LocationListToken extends TypeToken<List<LocationItem>> {
    public final ChoosePlaceActivity activity;

    public LocationListToken(ChoosePlaceActivity activity) {
        this.activity = activity;
    }
}
