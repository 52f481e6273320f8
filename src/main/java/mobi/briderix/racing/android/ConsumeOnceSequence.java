package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An enumerable wrapper that can be iterated over only once
 * and throws IllegalStateException on subsequent iterations.
 */
public final class ConsumeOnceSequence<T> implements Enumerable<T> {

    public final AtomicReference<Enumerable<T>> sequenceRef;

    public ConsumeOnceSequence(Enumerable<? extends T> sequence) {
        Checks2.checkNotNull(sequence, "sequence");
        this.sequenceRef = new AtomicReference<>((Enumerable<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet hands the sequence to exactly one caller, even under concurrent calls. Every
        // later call throws.
        final Enumerable<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }

}
