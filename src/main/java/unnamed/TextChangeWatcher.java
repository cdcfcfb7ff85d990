/*
 * After each edit, hands the field's Editable to ListJoinerFragment.searchAction; the other two
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate.ListJoinerFragment;

/**
 * Each change of the e-mail field restarts the delayed search of the joiner list.
 */
public class TextChangeWatcher implements TextWatcher {
    public final ListJoinerFragment fragment;

    public TextChangeWatcher(ListJoinerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The live Editable goes on, not a string, so SearchTimerTask's later toString reads the
        // text as it is then.
        fragment.searchAction(s);
    }
}
