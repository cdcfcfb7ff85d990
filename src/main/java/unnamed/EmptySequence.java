/*
 * Singleton empty sequence. Its iterator is the shared empty iterator, so iteration ends at once.
 * Dropping or taking any count returns the same singleton, because an empty sequence stays empty.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    @NotNull
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    @NotNull
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
