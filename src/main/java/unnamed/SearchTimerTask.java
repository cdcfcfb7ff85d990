package unnamed;

import android.app.Activity;
import android.text.Editable;

import java.util.TimerTask;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;

/**
 * The delayed search of the joiner list: on the UI thread, filters the suggestions by the typed
 * text and shows them only while the text is not empty.
 */
public class SearchTimerTask extends TimerTask {
    public final ListJoinerFragment fragment;
    public final Editable text;

    public SearchTimerTask(ListJoinerFragment fragment, Editable text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                String keyword = text.toString();
                fragment.filtervalueInAdapter(keyword);
                fragment.showSuggestEmail(!MISACommon.isNullOrEmpty(keyword));
            } catch (Exception e) {
                MISACommon.handleException(e, "ListJoinerFragment search");
            }
        });
    }
}
