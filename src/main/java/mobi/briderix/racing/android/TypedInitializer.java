/*
 * Pairs a ScopedResources class with a function building it from a ContextHolder; the constructor
 * casts the wildcard function type to the exact type stored and returned.
 */
package mobi.briderix.racing.android;

public final class TypedInitializer<T extends ScopedResources> {

    public final Class<T> clazz;

    public final UnaryFunction<ContextHolder, T> initializer;

    public TypedInitializer(Class<T> clazz,
                            UnaryFunction<? super ContextHolder, ? extends T> initializer) {
        this.clazz = clazz;
        //noinspection unchecked
        this.initializer = (UnaryFunction<ContextHolder, T>) initializer;
    }

    public final Class<T> getClazz() {
        return clazz;
    }

    public final UnaryFunction<ContextHolder, T> getInitializer() {
        return initializer;
    }
}
