/*
 * Subclassing TypeToken keeps List<LocationItem> at run time, so getType() lets Gson turn JSON
 * into a typed list of locations.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace.ChoosePlaceFragment;

/**
 * Gson type of List<LocationItem>, read by ChoosePlaceFragment.
 */
public class LocationListTypeToken extends TypeToken<List<LocationItem>> {
    public final ChoosePlaceFragment fragment;

    public LocationListTypeToken(ChoosePlaceFragment fragment) {
        this.fragment = fragment;
    }
}
