/*
 * Provides one shared coroutine-context element that is also its own key, so getKey returns the
 * instance itself. get, fold, minusKey and plus make no choices of their own and defer to the
 * element defaults in CoroutineContext.Element.DefaultImpls.
 */
package mobi.briderix.racing.android;

public final class EmptyContext2 implements CoroutineContext.Element, CoroutineContext.Key<EmptyContext2> {
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
