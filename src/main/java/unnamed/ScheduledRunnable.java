/*
 * Runnable that, when run, sets the target's controller to state 3.
 */
package unnamed;

public class ScheduledRunnable implements Runnable {
    public final StateHost target;

    public ScheduledRunnable(final StateHost timeoutAwareTarget) {
        target = timeoutAwareTarget;
    }

    @Override
    public void run() {
        target.controller.setState(3);
    }
}
