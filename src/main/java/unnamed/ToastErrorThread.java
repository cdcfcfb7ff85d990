/*
 * Thread that shows the configured ACRA error toast text. It prepares a Looper first because a
 * Toast needs one on the calling thread, then loops so the toast is displayed.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.util.ToastSender;

public class ToastErrorThread extends Thread {
    public final ErrorReporter errorReporter;

    public ToastErrorThread(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastSender.sendToast(errorReporter.mContext, ACRA.getConfig().resToastText(), Toast.LENGTH_LONG);
        Looper.loop();
    }
}
