/*
 * Lazy Kotlin Sequence that takes its first element from initializer and each later element from
 * nextFunction applied to the previous one, stopping at the first null. Every call to iterator()
 * invokes initializer again, so separate iterations are independent. Both functions must be
 * assigned before iterator() is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class GeneratorSequence<T> implements Sequence<T> {
    public Function0<T> initializer;
    public Function1<T, T> nextFunction;

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            // a null item marks the end of the sequence
            private T curNext = initializer.invoke();

            @Override
            public boolean hasNext() {
                return curNext != null;
            }

            @Override
            public T next() {
                // Calling next() past the end throws. The following element is computed before
                // result is returned, so hasNext only checks for null. For example, initializer 1
                // and x -> x < 3 ? x + 1 : null yield 1, 2, 3.
                if (curNext == null) {
                    throw new NoSuchElementException();
                }
                T result = curNext;
                curNext = nextFunction.invoke(result);
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }

    public static final Function0 getInitializer(GeneratorSequence sequence) {
        return sequence.initializer;
    }

    public static final Function1 getNextFunction(GeneratorSequence sequence) {
        return sequence.nextFunction;
    }
}
