package unnamed;

import vn.com.cyretro.roombooking.common.UpdateRunnable;

/**
 * Runs on the handler's thread after the store page was read: shows the update dialog when a
 * different version was found.
 */
public class UpdateResultTask implements Runnable {
    public final UpdateRunnable updateRunnable;

    public UpdateResultTask(UpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public void run() {
        if (updateRunnable.update_available) {
            updateRunnable.showDialogUpdate();
        }
    }
}
