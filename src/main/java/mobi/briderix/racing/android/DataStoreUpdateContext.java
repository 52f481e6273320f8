/*
 * A coroutine context element that records which data store instance an update runs for, linked to
 * the element of the enclosing update if there is one. checkNotNested walks from this element up
 * through the parent links. It throws IllegalStateException when the candidate is the same
 * instance at any level, so an update cannot run inside another update on that instance. The other
 * members use the default element behaviour and identify the element by the single Key instance.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.DataStoreUpdateContext.Companion.Key;

public final class DataStoreUpdateContext implements CoroutineContext.Element {
    public static final Companion Companion;
    public static final String NESTED_UPDATE_MESSAGE = "Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.";

    /**
     * The store whose update this element marks. checkNotNested compares it by reference.
     */
    public final DataStoreInstance<?> instance;

    // DataStoreUpdateContext parent
    public final DataStoreUpdateContext parent;

    static {
        Companion = new Companion(null);
    }

    public DataStoreUpdateContext(DataStoreUpdateContext parent, DataStoreInstance<?> instance) {
        this.parent = parent;
        this.instance = instance;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    /**
     * Recurses once per enclosing update, so a chain of three elements checks up to three
     * instances. The comparison is identity, not equals.
     */
    public final void checkNotNested(DataStoreHandle<?> candidate) {
        if (this.instance == candidate) {
            throw new IllegalStateException(NESTED_UPDATE_MESSAGE.toString());
        }
        DataStoreUpdateContext parent = this.parent;
        if (parent != null) {
            parent.checkNotNested(candidate);
        }
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        // Every element of this class shares one key. A context therefore holds at most one of
        // them, and looking up Key.INSTANCE finds it.
        return Key.INSTANCE;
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

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Key implements CoroutineContext.Key<DataStoreUpdateContext> {
            public static final Key INSTANCE = new Key();
        }
    }
}
