/*
 * Maps any error it receives to checkRequireUpdateSuccess(false) on the main activity, whatever
 * the throwable is.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import vn.com.cyretro.roombooking.MainActivity;

public class UpdateErrorHandler implements Consumer<Throwable> {
    public final MainActivity activity;

    public UpdateErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        activity.checkRequireUpdateSuccess(false);
    }
}
