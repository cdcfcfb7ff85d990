package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {
        public final Disposable d;

        public DisposableFuture(Disposable d) {
            this.d = d;
        }

        @Override
        public boolean cancel(boolean b) {
            // cancel calls dispose() on the wrapped Disposable and always reports false. The status
            // methods never report done, and get returns null without waiting.
            this.d.dispose();
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long i, TimeUnit timeUnit) {
            return null;
        }
    }
