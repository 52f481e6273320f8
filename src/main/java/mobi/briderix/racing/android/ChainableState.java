/*
 * Extends ValueListener2 with the ability to copy the state and bind it to a coroutine context
 * element.
 */
package mobi.briderix.racing.android;

public interface ChainableState<S> extends ValueListener2<S> {
    ChainableState<S> copy();

    CoroutineContext bindTo(CoroutineContext.Element element);
}
