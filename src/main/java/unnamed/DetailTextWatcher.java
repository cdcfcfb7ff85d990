/*
 * Watches an input field's text on behalf of a custom detail view. Every change updates the view's
 * title and clear control, then passes the full new text to the view's value listener if one is
 * set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import vn.com.cyretro.roombooking.customview.CustomViewInputEditTextDetail;

public class DetailTextWatcher implements TextWatcher {
    public final CustomViewInputEditTextDetail detailView;

    public DetailTextWatcher(CustomViewInputEditTextDetail customViewInputEditTextDetail) {
        this.detailView = customViewInputEditTextDetail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs before the listener, so the view is refreshed even when no listener is set.
        this.detailView.visibleTitleAndClearText();
        if (this.detailView.onValueChangeListener != null) {
            // The listener gets the whole current text as a String, not just the changed range.
            this.detailView.onValueChangeListener.onTextChangeListener(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
