/*
 * Abstract DialogFragment that builds an AlertDialog around a subclass layout with up to three
 * buttons, each described by a ButtonDialogConfig. configDialog stores the message, listener and
 * button configs before the dialog is shown. onCreateDialog inflates getFormID, lets
 * dialogGettingStarted fill it and adds buttons without handlers. onResume then colors the buttons
 * and routes their clicks to OnActionDialogListener. Buttons come from configDialog's varargs when
 * given, otherwise from the overridable getPositiveButton, getNegativeButton and getNeutralButton
 * defaults.
 */
package vn.com.cyretro.roombooking.base;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public abstract class DialogBaseFragment extends DialogFragment {

    public OnActionDialogListener onActionDialogListener;
    public String message;
    public ButtonDialogConfig positiveButton;
    public ButtonDialogConfig negativeButton;
    public ButtonDialogConfig neutralButton;
    /**
     * Becomes true once configDialog receives a button array. onCreateDialog then keeps those
     * slots exactly as given, even when null, and skips the defaults.
     */
    public boolean isConfigButtonWhenCall = false;
    //cấu hình để ẩn Button của Dialog
    public boolean hideDefaultButton;

    /**
     * Array position fixes the role: index 0 is positive, 1 negative and 2 neutral, and entries
     * past 2 are ignored. For example, passing only createPositiveDefault() yields one positive
     * button, since the flag stops the defaults from filling the other two. An explicit empty
     * array yields no buttons. A call with just a message and a listener resolves to the
     * non-varargs overload below, so the defaults still apply.
     */
    public void configDialog(String message, OnActionDialogListener onActionDialogListener, ButtonDialogConfig... buttonDialogListener) {
        this.onActionDialogListener = onActionDialogListener;
        this.message = message;
        // An explicitly null array leaves the flag false, so the defaults are used.
        if (buttonDialogListener != null) {
            isConfigButtonWhenCall = true;
            if (buttonDialogListener.length > 0) {
                positiveButton = buttonDialogListener[0];
            }
            if (buttonDialogListener.length > 1) {
                negativeButton = buttonDialogListener[1];
            }
            if (buttonDialogListener.length > 2) {
                neutralButton = buttonDialogListener[2];
            }
        }
    }

    /**
     * These getters are used only when configDialog supplied no buttons; overriding them changes
     * the default set.
     */
    public ButtonDialogConfig getPositiveButton() {
        return ButtonDialogConfig.createPositiveDefault();
    }

    public ButtonDialogConfig getNegativeButton() {
        return ButtonDialogConfig.createNegativeDefault();
    }

    /**
     * Returning null means no neutral button appears by default.
     */
    public ButtonDialogConfig getNeutralButton() {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // With force set to false, the style fills only attributes the activity theme does not
        // already define, and it changes the activity's theme rather than this dialog's alone.
        getActivity().getTheme().applyStyle(R.style.Theme_SwitchDateTime, false);
        final View layout = inflater.inflate(getFormID(),
                (ViewGroup) getActivity().findViewById(R.id.dialogConfirm));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(layout);

        // A listener from configDialog takes precedence; the subclass hook is consulted only when
        // none was set.
        if (onActionDialogListener == null) {
            onActionDialogListener = getActionDialogListener();
        }


        // Without configured buttons this gives Yes and No, with no neutral button.
        if (!isConfigButtonWhenCall) {
            positiveButton = getPositiveButton();
            negativeButton = getNegativeButton();
            neutralButton = getNeutralButton();
        }
        // Buttons are added with null handlers here; the real click handling is attached in
        // onResume.
        if (positiveButton != null) {
            builder.setPositiveButton(getContext().getString(positiveButton.res_Title), null);
        }

        if (negativeButton != null) {
            builder.setNegativeButton(getContext().getString(negativeButton.res_Title), null);
        }

        if (neutralButton != null) {
            builder.setNeutralButton(getContext().getString(neutralButton.res_Title), null);
        }
        // The subclass fills the inflated layout before the dialog is created from the builder.
        dialogGettingStarted(layout);
        Dialog dialog = builder.create();
        // The buttons are hidden in the show listener because their views are available only once
        // the dialog is shown. Exceptions there are logged.
        if (hideDefaultButton) {
            dialog.setOnShowListener((dialogInterface) -> {
                try {
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.GONE);
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "DialogBaseFragment onShow");
                }
            });
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // By now onStart has shown the dialog, so getButton returns the real button views.
        final AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button negativeButton = d.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            Button neutralButton = d.getButton(AlertDialog.BUTTON_NEUTRAL);
            // Each button is styled and wired only when both its config and its view exist.
            // Setting the click listener directly replaces AlertDialog's own handler, so a click
            // no longer dismisses the dialog by itself. The listener must dismiss it.
            if (this.positiveButton != null && positiveButton != null) {
                positiveButton.setTextColor(getResources().getColor(this.positiveButton.res_Color));
                positiveButton.setOnClickListener(v -> {
                    try {
                        if (onActionDialogListener != null)
                            onActionDialogListener.onPositveButtonListener(this);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "DialogBaseFragment positiveButton onClick");
                    }
                });
            }
            if (this.negativeButton != null && negativeButton != null) {
                negativeButton.setTextColor(getResources().getColor(this.negativeButton.res_Color));
                negativeButton.setOnClickListener(v -> {
                    try {
                        if (onActionDialogListener != null)
                            onActionDialogListener.onNegativeButtonListener(this);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "DialogBaseFragment positiveButton onClick");
                    }
                });
            }
            if (this.neutralButton != null && neutralButton != null) {
                neutralButton.setTextColor(getResources().getColor(this.neutralButton.res_Color));
                neutralButton.setOnClickListener(v -> {
                    try {
                        if (onActionDialogListener != null)
                            onActionDialogListener.onNeutralButtonListener(this);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "DialogBaseFragment positiveButton onClick");
                    }
                });
            }

            // The font is loaded from assets on every resume and applied to all three buttons.
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Medium.ttf");
            positiveButton.setTypeface(font);
            negativeButton.setTypeface(font);
            neutralButton.setTypeface(font);

        }

    }

    /**
     * Người lập trình  sẽ tạo giao diện thay thế vào đây
     *
     * @param view giao diện định nghĩa layoutID
     */
    public abstract void dialogGettingStarted(View view);

    /**
     * override hàm này nếu như ko muốn respone đến từng response
     *
     * @return
     */
    public OnActionDialogListener getActionDialogListener() {
        // The default returns null, so when configDialog gave no listener either, button clicks do
        // nothing.
        return null;
    }

    /**
     * view form dialog cần hiển thị
     *
     * @return
     */
    public abstract int getFormID();

    /**
     * Only the message and listener change; button configs and the flag set by earlier calls are
     * kept.
     */
    public void configDialog(String message, OnActionDialogListener onActionDialogListener) {
        this.onActionDialogListener = onActionDialogListener;
        this.message = message;

    }

    /**
     * Only the message changes; the listener and buttons keep their current values.
     */
    public void configDialog(String message) {
        this.message = message;

    }
    /**
     * Each callback receives the dialog fragment itself, so the handler can dismiss or inspect it.
     */
    public interface OnActionDialogListener {
        void onPositveButtonListener(DialogBaseFragment dialogFragment);

        void onNegativeButtonListener(DialogBaseFragment dialogFragment);

        void onNeutralButtonListener(DialogBaseFragment dialogFragment);
    }

}
