/*
 * Subclassing TypeToken keeps the generic argument List<Participate> at run time, so getType()
 * gives Gson the full list type it needs to build typed elements from JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;

/**
 * Gson type of List<Participate>, read by ListJoinerFragment.
 */
public class JoinerListTypeToken extends TypeToken<List<Participate>> {
    public final ListJoinerFragment fragment;

    public JoinerListTypeToken(ListJoinerFragment fragment) {
        this.fragment = fragment;
    }
}
