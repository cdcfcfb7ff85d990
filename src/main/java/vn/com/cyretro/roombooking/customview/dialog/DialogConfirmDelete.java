/*
 * Builds a confirmation dialog on top of the base dialog fragment. Each of the three factory
 * methods passes the message, the listener and any button settings to configDialog.
 * dialogGettingStarted then fills the inflated layout. The alignment in contentGravity is read
 * only while that layout is set up, so it has to be set before the view is built. The message is
 * rendered as HTML.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.ButtonDialogConfig;
import vn.com.cyretro.roombooking.base.DialogBaseFragment;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Dialog confirm, note
 *
 */
public class DialogConfirmDelete extends DialogBaseFragment {
    public AppCompatTextView tvContent, tvDialog;
    /**
     * Text gravity
     */
    public int contentGravity = Gravity.LEFT;

    /**
     * Passes only the message and the listener, so the buttons are whatever configDialog sets up
     * when it gets no button configs.
     */
    public static DialogConfirmDelete newInstance(String message, OnActionDialogListener listener) {
        DialogConfirmDelete dialog = new DialogConfirmDelete();
        dialog.configDialog(message, listener);
        return dialog;
    }

    public static DialogConfirmDelete newInstance(String message, OnActionDialogListener listener, ButtonDialogConfig... buttonConfigs) {
        DialogConfirmDelete dialog = new DialogConfirmDelete();
        dialog.configDialog(message, listener, buttonConfigs);
        return dialog;
    }
	 /**
	  * Turns string resource ids into buttons by their position. Index 0 becomes the primary
	  * button in the primary colour, and indexes 1 and 2 get the cancel colour. Any further ids
	  * are ignored. For example, two ids give a primary and a secondary button, and the third
	  * button stays null. Null or empty varargs hand three nulls to configDialog.
	  */
	 public static DialogConfirmDelete newInstance(String message,OnActionDialogListener listener,Integer... stringResources) {
        DialogConfirmDelete dialog = new DialogConfirmDelete();
        ButtonDialogConfig btnPrimary = null, btnSecondary = null, btnThird = null;
        if (stringResources != null && stringResources.length > 0) {
            for (int i = 0; i < stringResources.length; i++) {
                if (i == 0) {
                    btnPrimary = new ButtonDialogConfig(stringResources[i], R.color.v2_color_primary);
                } else if (i == 1) {
                    btnSecondary = new ButtonDialogConfig(stringResources[i], R.color.v2_color_button_cancel);
                } else if (i == 2) {
                    btnThird = new ButtonDialogConfig(stringResources[i], R.color.v2_color_button_cancel);
                }
            }
        }
        dialog.configDialog(message, listener, btnPrimary, btnSecondary, btnThird);
        return dialog;
    }
    @Override
    public int getFormID() {
        return R.layout.dialog_confirm_delete;
    }

    /**
     * Runs on the view inflated from getFormID. Any exception, such as a view id missing from the
     * layout, is caught and passed to the shared handler rather than thrown.
     */
    @Override
    public void dialogGettingStarted(View view) {
        try {
            tvContent =  view.findViewById(R.id.tvContent);
            tvDialog =  view.findViewById(R.id.tvDialog);
            //set gravity content in text view
            tvContent.setGravity(this.contentGravity);
            // A null or empty message skips Html.fromHtml, so the text view keeps whatever text
            // the layout gives it.
            if (!TextUtils.isEmpty(message)) {
                tvContent.setText(Html.fromHtml(message));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogConfirmDelete dialogGettingStarted");
        }
    }

    /**
     * Has effect only when called before dialogGettingStarted runs. After that, the text view
     * keeps the gravity it already has.
     */
    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
    }
}
