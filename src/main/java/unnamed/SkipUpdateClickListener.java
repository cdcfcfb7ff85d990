/*
 * Dismisses the dialog passed in, whichever button index arrives, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.roombooking.common.UpdateRunnable;

/**
 * "Skip" button of the update dialog: closes it.
 */
public class SkipUpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateRunnable updateRunnable;

    public SkipUpdateClickListener(UpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog argument is used, so no dialog reference has to be stored.
        dialog.dismiss();
    }
}
