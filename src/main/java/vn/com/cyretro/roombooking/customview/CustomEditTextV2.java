/*
 * Wraps an EditText and a clear button, inflated from one layout into a LinearLayout, and keeps
 * the button's visibility in step with the text and with focus. A text watcher records the current
 * length. It shows the button while the text is non-empty, hides it when the text is empty and
 * passes the length to an optional CallBackListener. Clicking the button empties the field, which
 * runs that same watcher. A focus listener moves the caret to the end, notifies an optional
 * FocusEdtListener and mirrors the focus state onto the container, while the remaining methods
 * pass settings through to the inner EditText.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Custom textbox xuất hiện button xóa
 */
public class CustomEditTextV2 extends LinearLayout {
    public EditText mInputText;
    public RelativeLayout mDeleteButton;
    public FocusEdtListener focusListener;
    public CallBackListener listener;
    /**
     * Character count from the most recent text change; it stays 0 until the text first changes,
     * and getLength returns it.
     */
    public int length;

    public CustomEditTextV2(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_edittext_small_icon_clear, this, true);
        mInputText = (EditText) findViewById(R.id.custom_edit_text);
        mInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText calls; for example, typing "ab" gives
                // length 2, a visible button and TextWathcher(2), while setText("") gives 0, GONE
                // and TextWathcher(0).
                length = s.toString().length();
                if (length > 0) {
                    mDeleteButton.setVisibility(VISIBLE);
                } else {
                    mDeleteButton.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.TextWathcher(length);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDeleteButton = (RelativeLayout) findViewById(R.id.clear_text_button);
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher, which then hides this button and reports
                // length 0 to the listener.
                mInputText.setText("");
            }
        });

        mInputText.setOnFocusChangeListener((view, hasFocus) -> {
            try {
                if (hasFocus) {
                    mInputText.setSelection(mInputText.getText().length());
                    if (focusListener != null)
                        focusListener.eventFocusTextView();
                }
                // The container's focusable and pressed states follow the inner field, so both
                // report focus and press together.
                setFocusable(hasFocus);
                setPressed(hasFocus);
                // When the field is empty, visibility is left as it is here; the watcher already
                // sets GONE whenever an edit leaves the field empty.
                if (hasFocus && mInputText.getText().toString() != null && mInputText.getText().length() > 0) {
                    mDeleteButton.setVisibility(VISIBLE);
                } else if (!hasFocus && mInputText.getText().toString() != null && mInputText.getText().length() > 0) {
                    mDeleteButton.setVisibility(GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomEditTextV2 onFocusChange");
            }
        });


    }

    public EditText getInputText() {
        return this.mInputText;
    }


    public String getText() {
        return this.mInputText.getText().toString();
    }

    public void setText(String strText) {
        this.mInputText.setText(strText);
    }

    public void setHintText(int resId) {
        this.mInputText.setHint(resId);
    }

    /**
     * The hint string is parsed as HTML, so markup in it styles the hint instead of showing as
     * text.
     */
    public void setHintTextHtml(String strText) {
        this.mInputText.setHint(Html.fromHtml(strText));
    }

    /**
     * The value is read as scaled pixels (sp).
     */
    public void setTextSize(float sizeId) {
        this.mInputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeId);
    }

    /**
     * Replaces every input filter on the field with this single length limit, so any filters set
     * earlier are dropped.
     */
    public void setMaxLength(int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        this.mInputText.setFilters(filterArray);
    }

    public void setAction(int action) {
        this.mInputText.setImeOptions(action);
    }


    public void setInputType(int type) {
        this.mInputText.setInputType(type);
    }

    /**
     * Disables the clear button too, so a disabled field cannot be emptied through it.
     */
    public void toggleEditText(boolean isEnable) {
        this.mInputText.setEnabled(isEnable);
        this.mDeleteButton.setEnabled(isEnable);
    }

    public void setFocusListener(FocusEdtListener listener) {
        this.focusListener = listener;
    }

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    public int getLength() {
        return this.length;
    }

    public interface FocusEdtListener {
        void eventFocusTextView();
    }

    public interface CallBackListener {
        void TextWathcher(int length);
    }
}
