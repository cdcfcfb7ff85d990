/*
 * Dialog button listener for BaseDetailActivity's delete confirmation. Every button first
 * dismisses the dialog, and only the positive button then calls executeDelete on the activity.
 */
package unnamed;

import vn.com.cyretro.roombooking.base.DialogBaseFragment;
import vn.com.cyretro.roombooking.base.activity.BaseDetailActivity;

/**
 * Delete confirmation of BaseDetailActivity: Yes deletes, No closes the dialog.
 */
public class DeleteConfirmCallback implements DialogBaseFragment.OnActionDialogListener {
    public final BaseDetailActivity activity;

    public DeleteConfirmCallback(BaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositveButtonListener(DialogBaseFragment dialogFragment) {
        // The dialog is dismissed before executeDelete, so it is no longer on screen while the
        // delete work begins.
        dialogFragment.dismiss();
        activity.executeDelete();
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
