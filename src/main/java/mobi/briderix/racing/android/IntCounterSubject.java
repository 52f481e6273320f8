/*
 * Integer state flow that holds one replayed value, starting at initialValue. addDelta emits the
 * last value plus delta while holding the lock, so concurrent additions build on each other's
 * results.
 */
package mobi.briderix.racing.android;

public final class IntCounterSubject extends SharedFlowImpl<Integer> implements StateFlow<Integer> {
    public final boolean addDelta(int delta) {
        boolean emitted;
        synchronized (this) {
            emitted = this.tryEmit(((Number) this.getLastReplayedLocked()).intValue() + delta);
        }

        return emitted;
    }

    public IntCounterSubject(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        this.tryEmit(initialValue);
    }
}
