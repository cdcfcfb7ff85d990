package vn.com.cyretro.roombooking.common;

/**
 * Process-wide flags shared between screens.
 */
public class GlobalsCommon {

    /**
     * Set once the optional-update dialog has been shown in this process.
     */
    public static boolean isShowedDialogUpdated = false;
}
