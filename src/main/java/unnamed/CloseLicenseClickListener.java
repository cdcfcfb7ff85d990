package unnamed;

import android.view.View;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.DialogMessageAlertLicense;

/**
 * Close button of the licence dialog: closes the dialog, then tells the owner through
 * ICloseLicense when one was given.
 */
public class CloseLicenseClickListener implements View.OnClickListener {
    public final DialogMessageAlertLicense dialog;

    public CloseLicenseClickListener(DialogMessageAlertLicense dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            if (dialog.mCloseLicense != null) {
                dialog.mCloseLicense.onClose();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
