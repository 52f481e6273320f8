package mobi.briderix.racing.android;

/**
 * Indexed set of elements, each stored under its key. An element is itself a context holding only
 * itself.
 */
public interface CoroutineContext {

    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    <R> R fold(R initial, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    CoroutineContext minusKey(CoroutineContext.Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    /**
     * Key under which an element of type E is stored.
     */
    interface Key<E extends CoroutineContext.Element> {
    }

    interface Element extends CoroutineContext {

        CoroutineContext.Key<?> getKey();

        /**
         * The single-element behaviour the elements delegate to.
         */
        final class DefaultImpls {

            @SuppressWarnings("unchecked")
            public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
                return element.getKey() == key ? (E) element : null;
            }

            public static <R> R fold(CoroutineContext.Element element, R initial, FoldFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return operation.invoke(initial, element);
            }

            public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
                return element.getKey() == key ? EmptyContext.instance : element;
            }

            public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.DefaultImpls.plus(element, context);
            }
        }
    }

    final class DefaultImpls {

        /**
         * Elements of context replace those of base with the same key; an empty context leaves base
         * as it is.
         */
        public static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
            if (context == EmptyContext.instance) {
                return base;
            }
            return context.fold(base, new FoldFunction<CoroutineContext, CoroutineContext.Element, CoroutineContext>() {
                @Override
                public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    if (removed == EmptyContext.instance) {
                        return element;
                    }
                    return new CombinedContext(removed, element);
                }
            });
        }
    }
}
