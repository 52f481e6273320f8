/*
 * Stores a context as a chain of nodes leaning left. get walks from the newest element leftwards,
 * fold visits the oldest element first, and minusKey rebuilds only the nodes above the removed
 * key. plus is handed to the shared merge in CoroutineContext.DefaultImpls.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

/**
 * Context of two or more elements: left holds the earlier ones, element the last one added.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // The walk is a loop, not recursion. It ends at the first left that is not a
        // CombinedContext, and lets that context answer.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Left is folded first, so a chain of A then B gives op(op(initial, A), B).
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext newLeft = this.left.minusKey(key);
        // If the left is the same instance, the key was absent, so this node is reused.
        if (newLeft == this.left) {
            return this;
        }
        // Collapses to the bare element, so no node keeps an empty left.
        if (newLeft == EmptyContext.instance) {
            return this.element;
        }
        return new CombinedContext(newLeft, this.element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
