/*
 * An AppCompatEditText that applies the Roboto_Regular.ttf asset font and a fixed hint colour in
 * every constructor. It can also hide the keyboard when the Done action is pressed.
 */
package vn.com.cyretro.roombooking.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * custom edittext using the Roboto_Regular.ttf font
 */
public class CustomEdittext extends AppCompatEditText {
    public CustomEdittext(Context context) {
        super(context);
        init();
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Skipped in the layout editor preview, where isInEditMode is true; otherwise the font is
        // loaded from assets on each construction.
        if (!isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Regular.ttf");
            this.setHintTextColor(getContext().getResources().getColor(R.color.v2_color_text_hint));
            setTypeface(myTypeface);
        }
    }

    /**
     * Installs an editor action listener, replacing any set earlier; the activity is used only to
     * hide the keyboard.
     */
    public void setActionDoneKeyBoard(final Activity activity) {
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    MISACommon.hideKeyboard(activity);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "CustomSearchTransHistoryAccountControlV2  onEditorAction");
                }
            }
            // Returning false leaves the action unconsumed, so default handling still runs after
            // the keyboard is hidden.
            return false;
        });
    }
}
