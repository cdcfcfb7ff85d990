/*
 * Fast paths for flat-mapping a source that implements Callable. Each method calls the callable
 * synchronously, maps its value to a Single, Maybe or Completable source, subscribes the observer
 * to that source and returns true. When the source is not a Callable, it returns false so the
 * caller takes its regular subscribe path. Any non-fatal exception from the callable or the mapper
 * reaches the observer as an error. This includes a null mapper result, which requireNonNull
 * rejects.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.concurrent.Callable;

public final class CallableSources {

    /**
     * A Single result is adapted with SingleToObservable, so the Observer receives one onNext
     * followed by onComplete.
     */
    public static <T, R> boolean subscribeSingle(Object source, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked")
            Callable<T> callable = (Callable<T>) source;

            SingleSource<? extends R> ss;

            try {
                T t = callable.call();

                // A null value counts as an empty source: the observer is completed and the mapper
                // is never invoked.
                if (t == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }

                ss = (SingleSource<? extends R>) ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");

            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown here, and all other errors
                // go to the observer's onError.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (ss == null) {
                EmptyDisposable.complete(observer);
            } else {
                ss.subscribe(SingleToObservable.create(observer));
            }

            return true;
        }
        return false;
    }

    /**
     * Follows the same steps as subscribeSingle for Maybe results. MaybeToObservable adapts them,
     * so an empty Maybe ends in onComplete with no item.
     */
    public static <T, R> boolean subscribeMaybe(Object source, Function<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> observer) {
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked")
            Callable<T> callable = (Callable<T>) source;

            MaybeSource<? extends R> ms;

            try {
                T t = callable.call();

                if (t == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }

                ms = (MaybeSource<? extends R>) ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null MaybeSource");

            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (ms == null) {
                EmptyDisposable.complete(observer);
            } else {
                ms.subscribe(MaybeToObservable.create(observer));
            }

            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean subscribeCompletable(Object source, Function<? super T, ? extends CompletableSource> mapper, CompletableObserver observer) {

        if (source instanceof Callable) {
            Callable<T> callable = (Callable<T>) source;

            CompletableSource cs;

            try {
                T t = callable.call();

                if (t == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }

                cs = (CompletableSource) ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");

            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (cs == null) {
                EmptyDisposable.complete(observer);
            } else {
                cs.subscribe(observer);
            }

            return true;
        }
        return false;
    }

}
