package mobi.briderix.racing.android;

/**
 * Factory that always returns the one instance it was created with.
 */
public final class InstanceFactory<T> implements Observer<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    /**
     * A null instance is rejected here, so get never returns null.
     */
    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<T>(Checks.requireNotNull(instance, "instance cannot be null"));
    }
}
