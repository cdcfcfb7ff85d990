package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * Runs snackbar show and hide requests sent through a Handler. The message object must be the bar
 * that will be shown or hidden.
 */
public final class SnackbarHandlerCallback implements Handler.Callback {
    public SnackbarHandlerCallback() {
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only what values 0 and 1 are handled here. Any other value returns false, so the Handler
        // passes the message on to its own handleMessage.
        switch (message.what) {
            case 0:
                ((BaseTransientBottomBar) message.obj).showView();
                return true;
            case 1:
                ((BaseTransientBottomBar) message.obj).hideView(message.arg1);
                return true;
            default:
                return false;
        }
    }
}
