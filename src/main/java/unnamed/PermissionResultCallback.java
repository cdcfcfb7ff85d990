/*
 * Bridges EasyPermissions results to the activity's pending requestPemissionCallback. On a grant
 * it resumes only when the request code matches and every permission of that request is now held.
 * Denials and the raw result callback do nothing here.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import vn.com.cyretro.roombooking.base.activity.BaseNormalActivity;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Answer to a permission request of BaseNormalActivity.requestPermissions: when every asked
 * permission is granted the request's callback goes on; a refusal ends it.
 */
public class PermissionResultCallback implements EasyPermissions.PermissionCallbacks {
    public final BaseNormalActivity activity;

    public PermissionResultCallback(BaseNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        try {
            // perms lists only what this round granted, so hasPermissions re-checks the full set;
            // with two asked and one granted the check fails and nothing continues.
            if (activity.requestPemissionCallback != null
                    && activity.requestPemissionCallback.getRequestCode() == requestCode
                    && EasyPermissions.hasPermissions(activity, activity.requestPemissionCallback.getPermisstion())) {
                activity.requestPemissionCallback.onContinuteAfterRequest();
            }
        } catch (Exception e) {
            // Errors go to handleException with this label instead of back into EasyPermissions.
            MISACommon.handleException(e, "PermissionResultCallback onPermissionsGranted");
        }
    }

    /**
     * Left empty: a refusal neither resumes nor clears the pending callback.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
