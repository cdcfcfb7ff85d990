/*
 * Subclassing TypeToken keeps the List<EventResposon> type argument available at runtime, so Gson
 * can build a typed list. The fragment reference plays no part in that.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.TabLayoutBookFragment;

/**
 * Gson type of List<EventResposon>, read by TabLayoutBookFragment.
 */
public class EventListTypeToken extends TypeToken<List<EventResposon>> {
    public final TabLayoutBookFragment fragment;

    public EventListTypeToken(TabLayoutBookFragment fragment) {
        this.fragment = fragment;
    }
}
