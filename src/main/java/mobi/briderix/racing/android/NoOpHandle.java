/*
 * Shared handle that does nothing: dispose has no effect, fail always returns false, and it has no
 * parent.
 */
package mobi.briderix.racing.android;

public final class NoOpHandle implements DisposableHandle, Completable5 {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public void dispose() {
    }

    @Override
    public boolean fail(Throwable th) {
        return false;
    }

    @Override
    public Deferred getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
