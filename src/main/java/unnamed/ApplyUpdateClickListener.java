package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import vn.com.cyretro.roombooking.common.UpdateRunnable;

/**
 * "Update" button of the update dialog: opens the store listing of this app's package.
 */
public class ApplyUpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateRunnable updateRunnable;

    public ApplyUpdateClickListener(UpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        updateRunnable.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + updateRunnable.package_name)));
        // The dialog is dismissed only after startActivity returns, so it closes once the store
        // listing has been requested.
        dialog.dismiss();
    }
}
