/*
 * Re-runs ListScheduleFragment.onSearch after every edit of the watched text, catching any error
 * so typing carries on.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;

/**
 * Filters the loaded schedule again on every change of the search text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final ListScheduleFragment fragment;

    public SearchTextWatcher(ListScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Acting here means the Editable already holds the new text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            // No text is passed, so onSearch has to get the search text on its own side.
            fragment.onSearch();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
