/*
 * Gives each thread its own value: the factory creates it the first time that thread calls get,
 * and later calls from the same thread reuse it.
 */
package mobi.briderix.racing.android;

public final class ThreadLocalDelegate<T> implements ValueDelegate<T> {
    public final ResultSupplier<T> factory;
    public final ThreadLocal<T> storage;

    public ThreadLocalDelegate(ResultSupplier<? extends T> factory) {
        Checks2.checkNotNullParameter(factory, "factory");
        this.factory = (ResultSupplier<T>) factory;
        this.storage = new ThreadLocal<T>() {
            @Override
            public T initialValue() {
                return ThreadLocalDelegate.this.getFactory().invoke();
            }
        };
    }

    @Override
    public T getValue(Object thisRef, ValueSource<?> property) {
        Checks2.checkNotNullParameter(property, "property");
        // After the null check on property, the call goes through ValueDelegate's default
        // implementation.
        return ValueDelegate.DefaultImpls.getValue(this, thisRef, property);
    }

    public final ResultSupplier<T> getFactory() {
        return this.factory;
    }

    @Override
    public T get() {
        T value = this.storage.get();
        // A factory that returns null makes get fail here rather than hand out null.
        Checks2.checkNotNull(value);
        return value;
    }
}
