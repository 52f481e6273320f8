/*
 * Pairs a receiver with a CoroutineContext: receive forwards each object unchanged to the wrapped
 * receiver, and getContext returns the stored context. copy returns the wrapped receiver itself
 * when it is Duplicable, and null otherwise.
 */
package mobi.briderix.racing.android;

public final class ContextContinuation<T> implements ContextReceiver<T>, Duplicable {
    public final ContextReceiver<T> delegate;
    public final CoroutineContext context;

    public ContextContinuation(ContextReceiver<? super T> method, CoroutineContext context) {
        this.delegate = (ContextReceiver<T>) method;
        this.context = context;
    }

    @Override
    public Duplicable copy() {
        ContextReceiver<T> delegate1 = delegate;
        if (delegate1 instanceof Duplicable) {
            return (Duplicable) delegate1;
        }
        return null;
    }

    @Override
    public void receive(Object object) {
        delegate.receive(object);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
