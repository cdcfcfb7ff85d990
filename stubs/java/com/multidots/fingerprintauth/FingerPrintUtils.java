// Stand-in for the fingerprint-auth library's FingerPrintUtils (com.multidots.fingerprintauth),
// which is not served. It asks the platform's FingerprintManager whether the device has a sensor.
package com.multidots.fingerprintauth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public final class FingerPrintUtils {

    private FingerPrintUtils() {
    }

    /**
     * True when the device has fingerprint hardware. Before Android 6.0 there is no platform API
     * for it, and without the fingerprint permission the platform does not answer: both give false.
     */
    public static boolean isSupportedHardware(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
