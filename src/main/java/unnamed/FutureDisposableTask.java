/*
 * Runs a task repeatedly on an executor until disposed. Each call runs the task once, then
 * resubmits itself and stores the new future in runnerFuture, while setFuture holds a future
 * supplied from outside. A shared cancelled sentinel marks a slot as disposed: dispose swaps it
 * into both slots and cancels whatever was there, and the setters cancel any future that arrives
 * afterwards. The runner field records the thread inside call, so cancelling from that thread does
 * not interrupt it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposableTask implements Callable<Void>, Disposable {
    public final Runnable task;

    public final AtomicReference<Future<?>> future;

    public final AtomicReference<Future<?>> runnerFuture;

    public final ExecutorService executor;

    /**
     * Identity marker for a disposed slot; it is only ever compared with ==.
     */
    public static final FutureTask<Void> cancelled = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public Thread runner;

    public FutureDisposableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.future = new AtomicReference<Future<?>>();
        this.runnerFuture = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isDisposed() {
        return future.get() == cancelled;
    }

    /**
     * {@inheritDoc}
     */
    public void dispose() {
        Future<?> f = future.getAndSet(cancelled);
        if (f != null && f != cancelled) {
            // Interrupts only when dispose is called from a thread other than the runner. From
            // inside call, the future is cancelled without interrupting the running thread.
            f.cancel(runner != Thread.currentThread());
        }

        f = runnerFuture.getAndSet(cancelled);
        if (f != null && f != cancelled) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    /**
     * Stores the future, or cancels it if this task is already disposed.
     */
    public void setFuture(Future<?> f) {
        // Retries the compare-and-set until it succeeds, unless a concurrent dispose put the
        // sentinel in first. In that case the incoming future is cancelled so it cannot outlive
        // disposal.
        for (; ; ) {
            Future<?> o = future.get();
            if (o == cancelled) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (future.compareAndSet(o, f)) {
                break;
            }
        }
    }

    /**
     * Stores the next run's future, or cancels it if this task is already disposed.
     */
    public void setRunnerFuture(Future<?> f) {
        for (; ; ) {
            Future<?> o = runnerFuture.get();
            if (o == cancelled) {
                f.cancel(runner != Thread.currentThread());
                break;
            }
            if (runnerFuture.compareAndSet(o, f)) {
                break;
            }
        }
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            task.run();

            // Resubmits only after a normal run. A throwing task goes to RxJavaPlugins.onError and is
            // not rescheduled.
            setRunnerFuture(executor.submit(this));

            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }
}
