package unnamed;

import io.reactivex.functions.Function;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;

/**
 * Maps the text of the email field to a trimmed String.
 */
public class EmailTextMapper implements Function<CharSequence, String> {
    public final ParticipantV2Fragment fragment;

    public EmailTextMapper(ParticipantV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(CharSequence charSequence) {
        return charSequence.toString().trim();
    }
}
