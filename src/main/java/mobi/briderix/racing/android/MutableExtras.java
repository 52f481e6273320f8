/*
 * Mutable map from typed keys to values, stored in ContextHolder's element map. It is seeded
 * either from EmptyContext.INSTANCE or from another holder's elements.
 */
package mobi.briderix.racing.android;

public final class MutableExtras extends ContextHolder {

    public MutableExtras() {
        // Passing mask 1 sets bit 0, so the no-argument form is seeded from EmptyContext.INSTANCE.
        this(null, 1, null);
    }

    @Override
    public <T> T get(Key<T> key) {
        Checks2.checkNotNullParameter(key, "key");
        // The unchecked cast depends on put having stored only values of the key's type.
        return (T) getElements().get(key);
    }

    public final <T> void put(Key<T> key, T data) {
        Checks2.checkNotNullParameter(key, "key");
        getElements().put(key, data);
    }

    public MutableExtras(ContextHolder extras) {
        Checks2.checkNotNullParameter(extras, "initialExtras");
        // Copies every entry of the given holder into this holder's element map.
        getElements().putAll(extras.getElements());
    }

    // Bit 0 of the mask selects the empty default extras.
    public MutableExtras(ContextHolder invoke, int mask, EmptyHolderA2 ex) {
        // When bit 0 is clear, the given holder is copied instead.
        this((mask & 1) != 0 ? EmptyContext.INSTANCE : invoke);
    }
}
