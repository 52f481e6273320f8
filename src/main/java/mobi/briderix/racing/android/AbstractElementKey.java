/*
 * Key for a subtype of coroutine context element that also matches a base key. A lookup by either
 * key finds the element, and castElement narrows it through the supplied cast function.
 */
package mobi.briderix.racing.android;

public abstract class AbstractElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> baseKey;
    public final UnaryFunction<CoroutineContext.Element, E> safeCast;

    public AbstractElementKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Checks2.checkNotNull(baseKey, "baseKey");
        Checks2.checkNotNull(safeCast, "safeCast");
        this.safeCast = (UnaryFunction<CoroutineContext.Element, E>) safeCast;
        // If the base key is itself an AbstractElementKey, its own baseKey is stored instead, so a
        // chain of keys collapses to the root key that matchesKey compares with.
        this.baseKey = baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).baseKey : baseKey;
    }

    public final boolean matchesKey(CoroutineContext.Key<?> key) {
        Checks2.checkNotNull(key, "key");
        return key == this || this.baseKey == key;
    }

    public final E castElement(CoroutineContext.Element element) {
        Checks2.checkNotNull(element, "element");
        return this.safeCast.invoke(element);
    }
}
