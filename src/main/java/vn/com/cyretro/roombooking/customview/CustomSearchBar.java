/*
 * A search box combining an EditText, a background frame and a clear button inflated from one
 * layout. A text watcher shows the clear button while the field holds text and reports this to an
 * optional listener. Pressing the button empties the field, which routes back through that
 * watcher. Focus changes show the button only for a focused, non-empty field, and the keyboard's
 * search action hides the keyboard.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public class CustomSearchBar extends LinearLayout {
    public EditText etKeyword;
    public LinearLayout lnFrame;
    public LinearLayout lnClearButton;
    /**
     * Per instance, so each search bar notifies only its own listener.
     */
    public IClearTextButtonClickListener listener;

    public CustomSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_searchbar, this, true);
        etKeyword = (EditText) findViewById(R.id.custom_edit_text);
        lnFrame = (LinearLayout) findViewById(R.id.lnFrame);
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each edit and on setText; typing "a" calls isClearText(true) and
                // clearing calls isClearText(false), so the flag is true while text is present.
                if (s.length() > 0) {
                    lnClearButton.setVisibility(VISIBLE);
                    if (listener != null)
                        listener.isClearText(true);
                } else {
                    lnClearButton.setVisibility(GONE);
                    if (listener != null)
                        listener.isClearText(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lnClearButton = (LinearLayout) findViewById(R.id.clear_text_button);
        lnClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only a non-empty field, so a click on empty text triggers no watcher call
                // and no listener notification.
                if (!MISACommon.isNullOrEmpty(etKeyword.getText().toString())) {
                    etKeyword.setText("");
                }
            }
        });
        etKeyword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    // Losing focus hides the button even if text remains; it shows again on the
                    // next focus with text or the next non-empty edit.
                    if (hasFocus && etKeyword.getText().toString() != null && etKeyword.getText().length() > 0) {
                        lnClearButton.setVisibility(VISIBLE);
                    } else {
                        lnClearButton.setVisibility(GONE);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "CustomSearchBar onFocusChange");
                }
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action hides the keyboard; other actions pass through
                    // untouched.
                    MISACommon.hideKeyboardInputDevice(etKeyword);
                }
                // Returning false leaves the event unconsumed, so other editor handling still
                // runs.
                return false;
            }
        });
    }

    /**
     * Applies to the frame behind the field; any exception is passed to the common handler instead
     * of being thrown.
     */
    public void setBackgroundSearch(int resID) {
        try {
            lnFrame.setBackgroundResource(resID);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomSearchBar setBackgroundSearch");
        }
    }
    public void setHintText(String hint) {
        etKeyword.setHint(hint);
    }
    /**
     * Takes a colour resource id, not a colour value, and resolves it through ContextCompat.
     */
    public void setHintTextColor(int colorId) {
        etKeyword.setHintTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public interface IClearTextButtonClickListener {
        void isClearText(boolean isClearText);
    }
}
