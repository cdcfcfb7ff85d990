package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Captures List<Participate> so Gson can read the joiner list handed to ParticipantV2Fragment.
 */
public class ParticipantListTypeToken extends TypeToken<List<Participate>> {
    public final ParticipantV2Fragment fragment;

    public ParticipantListTypeToken(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }
}
