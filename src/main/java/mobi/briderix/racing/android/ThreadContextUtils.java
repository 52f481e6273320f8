/*
 * Combines coroutine contexts with special handling for ChainableState elements, and finds
 * thread-local continuations in a completion chain. mergeContexts folds the first context element
 * by element. It merges each ChainableState with the same-key element of the second context,
 * removes that element from a leftover copy, then appends the leftover. newCoroutineContext calls
 * it with copying and plusContexts without, and both use a plain plus when their ChainableState
 * check finds none. updateUndispatchedCoroutine walks a Duplicable chain to a
 * ThreadLocalContinuation and has it save the context and old value.
 */
package mobi.briderix.racing.android;

public final class ThreadContextUtils {
    public static final String findThreadContextElements(CoroutineContext coroutineContext) {
        return null;
    }

    public static final CoroutineContext newCoroutineContext(Provider3 provider3, CoroutineContext coroutineContext) {
        CoroutineContext mergeContexts = mergeContexts(provider3.getContext(), coroutineContext, true);
        // The default dispatcher is added unless the merged context already is it or holds an
        // element under Key4.KEY.
        if (mergeContexts != ((CoroutineContext) Dispatchers.getDefault()) && mergeContexts.get(Key4.KEY) == null) {
            return mergeContexts.plus(Dispatchers.getDefault());
        }
        return mergeContexts;
    }

    public static final boolean hasCopyableElements(CoroutineContext coroutineContext) {
        return ((Boolean) coroutineContext.fold(false, HasCopyableFolder.INSTANCE)).booleanValue();
    }

    public static final CoroutineContext mergeContexts(CoroutineContext overlayContext, CoroutineContext extraContext, boolean copyThreadLocals) {
        boolean hasOverlay = hasCopyableElements(overlayContext);
        boolean hasExtra = hasCopyableElements(extraContext);
        // With no ChainableState on either side, the contexts are joined with a plain plus and
        // neither is folded.
        if (!hasOverlay && !hasExtra) {
            return overlayContext.plus(extraContext);
        }
        // The leftover context sits in a mutable holder because the local fold class reassigns it,
        // and a captured local variable must be effectively final.
        ValueHolder9 leftoverContext = new ValueHolder9();
        leftoverContext.value = extraContext;

        // Merges copyable elements of the overlay with matching ones of the leftover context
        final class ElementFolder extends Lambda<CoroutineContext> implements FoldFunction<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
            public ElementFolder() {
                super(2);
            }

            @Override
            public final CoroutineContext invoke(CoroutineContext ctx, CoroutineContext.Element element) {
                if (!(element instanceof ChainableState)) {
                    return ctx.plus(element);
                }
                // When the leftover has the same key, the two elements are merged and the key is
                // removed from the leftover, so it is not appended a second time at the end.
                CoroutineContext.Element extraElement = ((CoroutineContext) leftoverContext.value).get(element.getKey());
                if (extraElement == null) {
                    // With no counterpart, the overlay element is copied when copyThreadLocals is
                    // true and reused as the same instance otherwise.
                    ChainableState state = (ChainableState) element;
                    return ctx.plus(copyThreadLocals ? state.copy() : state);
                }
                leftoverContext.value = ((CoroutineContext) leftoverContext.value).minusKey(element.getKey());
                return ctx.plus(((ChainableState) element).merge(extraElement));
            }
        }

        // Example: overlay {A1, X} and extra {A2, Y}, where A1 and A2 are ChainableStates sharing
        // a key, fold to {A1.merge(A2), X}; the leftover shrinks to {Y}, and the result is that
        // plus {Y}.
        CoroutineContext combined = overlayContext.fold(EmptyContext.instance, new ElementFolder());
        // Leftover ChainableStates are copied only when the extra context had any; otherwise the
        // leftover is appended as it is.
        if (hasExtra) {
            leftoverContext.value = ((CoroutineContext) leftoverContext.value).fold(EmptyContext.instance, CopyElementFolder.INSTANCE);
        }
        return combined.plus((CoroutineContext) leftoverContext.value);
    }

    public static final CoroutineContext plusContexts(CoroutineContext overlayContext, CoroutineContext extraContext) {
        // Only the extra side is tested here, so an overlay holding ChainableStates with a plain
        // extra still takes the plain plus.
        if (!hasCopyableElements(extraContext)) {
            return overlayContext.plus(extraContext);
        }
        return mergeContexts(overlayContext, extraContext, false);
    }

    public static final ThreadLocalContinuation<?> updateUndispatchedCoroutine(ContextReceiver<?> undispatchedCompletion, CoroutineContext context, Object oldValue) {
        // Returns null unless the completion is Duplicable and the context has an element under
        // EmptyContext2.INSTANCE; a continuation that is found saves the context and old value
        // before it is returned.
        if (!(undispatchedCompletion instanceof Duplicable)) {
            return null;
        }
        if (context.get(EmptyContext2.INSTANCE) == null) {
            return null;
        }
        ThreadLocalContinuation<?> undispatchedCoroutine = findUndispatchedCoroutine((Duplicable) undispatchedCompletion);
        if (undispatchedCoroutine != null) {
            undispatchedCoroutine.saveThreadLocal(context, oldValue);
        }
        return undispatchedCoroutine;
    }

    public static final ThreadLocalContinuation<?> findUndispatchedCoroutine(Duplicable undispatchedCompletion) {
        // Steps by calling copy() on each link and returns the first ThreadLocalContinuation
        // reached. It returns null at a TerminalFrame or a null link, and never tests the starting
        // object itself.
        while (!(undispatchedCompletion instanceof TerminalFrame)) {
            undispatchedCompletion = undispatchedCompletion.copy();
            if (undispatchedCompletion == null) {
                return null;
            }
            if (undispatchedCompletion instanceof ThreadLocalContinuation) {
                return (ThreadLocalContinuation) undispatchedCompletion;
            }
        }
        return null;
    }
}
