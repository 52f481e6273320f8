package mobi.briderix.racing.android;

public final class ValueSupplier implements VoidFactory {

    public final int id;
    public ValueSupplier(int id) {
        this.id = id;
    }

    @Override
    public Object get(Void v) {
        return VoidFactoryDefaults.get(this, v);
    }

    @Override
    public Object apply(Object o) {
        return VoidFactoryDefaults.apply(this, o);
    }

    @Override
    public final Object create() {
        // Each create call asks BufferPool for a buffer with the id fixed at construction.
        return BufferPool.allocateBuffer(id);
    }
}
