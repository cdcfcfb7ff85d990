package unnamed;

import io.reactivex.functions.Function;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Maps the text of the search field to a trimmed String.
 */
public class KeywordTextMapper implements Function<CharSequence, String> {
    public final ParticipantV2Fragment fragment;

    public KeywordTextMapper(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(CharSequence charSequence) {
        return charSequence.toString().trim();
    }
}
