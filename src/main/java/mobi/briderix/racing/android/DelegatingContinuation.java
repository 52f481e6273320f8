/*
 * Coroutine that passes its result on to a wrapped receiver. onCompletionState resumes the
 * delegate through its intercepted form with default resume arguments. onResumeState hands the
 * unwrapped state directly to the delegate's receive.
 */
package mobi.briderix.racing.android;

public class DelegatingContinuation<T> extends BaseCoroutine<T> implements Duplicable {

    public final ContextReceiver<T> delegate;

    public DelegatingContinuation(final ExecutionContext context,
                                  final ContextReceiver<? super T> delegate) {
        super(context, true, true);

        this.delegate = (ContextReceiver<T>) delegate;
    }

    @Override
    public void onCompletionState(Object state) {
        CancellableResumer.resumeWithDefaults(
            ContinuationIntrinsics.intercept(this.delegate),
                ResumeStates.unwrapResume(state, delegate),
                        null, 2, null);
    }

    @Override
    public void onResumeState(Object state) {
        ContextReceiver<T> delegate = this.delegate;
        delegate.receive(ResumeStates.unwrapResume(state, delegate));
    }

    /**
     * Returns the delegate itself when it is Duplicable and null otherwise; no new object is
     * created.
     */
    @Override
    public final Duplicable copy() {
        ContextReceiver<T> delegate = this.delegate;
        if (delegate instanceof Duplicable) {
            return (Duplicable) delegate;
        }
        return null;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
