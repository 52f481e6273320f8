/*
 * Base for types that report async work: errors go out through errorSubject, returned as is, and
 * loading flags through the observed view of loadingSubject.
 */
package mobi.briderix.racing.android;

public abstract class AsyncErrorHolder {
    public final ListenerRegistry2<Exception> errorSubject = new ListenerRegistry2<>(1);
    public final SlotSelection loadingSubject = new SlotSelection();

    public StateHolder4<Boolean> getLoadingStream() {
        return this.loadingSubject.observe();
    }

    public Subscribable2<Exception> getErrorStream() {
        return this.errorSubject;
    }
}
