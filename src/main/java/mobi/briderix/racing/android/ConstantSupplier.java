package mobi.briderix.racing.android;

/**
 * Holds a fixed instance and returns it on {@link ConstantSupplier#get()} calls.
 */
public final class ConstantSupplier implements Factory {
    public final Object instance;

    /**
     * Unlike of(), the constructor does no null check.
     */
    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    /** Creates new {@link ConstantSupplier} */
    public static Factory of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }

        return new ConstantSupplier(instance);
    }

    @Override
    public final Object create() {
        return instance;
    }
}
