/*
 * Holds one decided value per instance that is set at most once by compare-and-set. apply asks the
 * subclass for a proposal only while no value is decided, tries to install it, and then passes the
 * winning value to onDecided on every call. Several threads may each propose at the same time, but
 * only one proposal is stored and all of them get it back.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends AbstractTransform {
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");
    private volatile Object _consensus = Decisions.noDecision;

    @Override
    public final Object apply(final Object value) {
        Object current = consensusUpdater.get(this);

        if (current == Decisions.noDecision) {
            final Object update = proposeValue((T) value);
            current = tryDecide(update);
        }

        onDecided((T) value, current);
        return current;
    }

    public abstract Object proposeValue(final T value);
    public abstract void onDecided(final T value, final Object decided);

    public final Object tryDecide(final Object decision) {
        final Object current = consensusUpdater.get(this);
        if (current != Decisions.noDecision) {
            return current;
        }

        if (consensusUpdater.compareAndSet(this, Decisions.noDecision, decision)) {
            return decision;
        }

        // Reached when another thread's compare-and-set won in between, so the value it stored is
        // read back.
        return consensusUpdater.get(this);
    }
}
