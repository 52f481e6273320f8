/*
 * Disposable handle that exposes its parent Deferred and can be completed with a failure.
 */
package mobi.briderix.racing.android;

public interface Completable5 extends DisposableHandle {
    public Deferred getParent();
    public boolean fail(Throwable cause);
}
