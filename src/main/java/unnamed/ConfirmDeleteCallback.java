/*
 * Dialog button listener for BaseDetailFragment's delete confirmation. Every button first
 * dismisses the dialog, and only the positive button then calls executeDelete on the fragment.
 */
package unnamed;

import vn.com.cyretro.roombooking.base.DialogBaseFragment;
import vn.com.cyretro.roombooking.base.fragment.BaseDetailFragment;

/**
 * Delete confirmation of BaseDetailFragment: Yes deletes, No closes the dialog.
 */
public class ConfirmDeleteCallback implements DialogBaseFragment.OnActionDialogListener {
    public final BaseDetailFragment fragment;

    public ConfirmDeleteCallback(BaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositveButtonListener(DialogBaseFragment dialogFragment) {
        // The dialog is dismissed before executeDelete, so it is no longer on screen while the
        // delete work begins.
        dialogFragment.dismiss();
        fragment.executeDelete();
    }

    @Override
    public void onNegativeButtonListener(DialogBaseFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public void onNeutralButtonListener(DialogBaseFragment dialogFragment) {
        // The neutral button behaves like No: it closes the dialog without deleting.
        dialogFragment.dismiss();
    }
}
