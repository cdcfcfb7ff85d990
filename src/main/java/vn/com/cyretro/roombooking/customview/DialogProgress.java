package vn.com.cyretro.roombooking.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Loading dialog: a spinning progress bar with an optional message.
 */
public class DialogProgress extends Dialog {

    public ProgressBar progressBar;
    public TextView tvMessage;

    /**
     * @param context        context
     * @param message        text under the spinner, none when empty
     * @param indeterminate  spinner without a known end
     * @param cancelable     whether back closes the dialog
     * @param cancelListener called when the dialog is cancelled, may be null
     */
    public DialogProgress(Context context, String message, boolean indeterminate, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(context);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(indeterminate);
            content.addView(progressBar);
            tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setVisibility(MISACommon.isNullOrEmpty(message) ? android.view.View.GONE : android.view.View.VISIBLE);
            content.addView(tvMessage);
            setContentView(content);
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            setCancelable(cancelable);
            setOnCancelListener(cancelListener);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DialogProgress");
        }
    }
}
