/*
 * Continuation that accepts only a null receiver or one whose context is the EmptyContext
 * instance, throwing IllegalArgumentException otherwise, and always reports EmptyContext.
 */
package mobi.briderix.racing.android;

public abstract class RestrictedCoroutine extends BaseContinuation {
    public RestrictedCoroutine(ContextReceiver<Object> receiver) {
        super(receiver);
        if (receiver == null) {
            return;
        }
        if (receiver.getContext() == EmptyContext.instance) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.instance;
    }
}
