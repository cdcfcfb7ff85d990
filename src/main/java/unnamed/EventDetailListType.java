package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.service.push.FCMListenerService;

/**
 * Captures List<EventDetail> so Gson can read the EventDetail string of a push message.
 */
public class EventDetailListType extends TypeToken<List<EventDetail>> {
    public final FCMListenerService service;

    public EventDetailListType(FCMListenerService service) {
        this.service = service;
    }
}
