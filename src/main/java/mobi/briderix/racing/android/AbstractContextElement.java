/*
 * Holds the key given at construction and hands get, fold, minusKey and plus to
 * CoroutineContext.Element.DefaultImpls with this element as the receiver, so a subclass only
 * needs to supply its own state and a key.
 */
package mobi.briderix.racing.android;

/**
 * Base class for elements of {@link CoroutineContext}.
 */

public abstract class AbstractContextElement implements CoroutineContext.Element
{
    /**
     * Final and assigned once in the constructor, so an element's key cannot change after it is
     * created.
     */
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key)
    {
        super();
        Checks2.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key)
    {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey()
    {
        return key;
    }

    @Override
    public <R> R fold(R initial, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation)
    {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key)
    {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context)
    {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
