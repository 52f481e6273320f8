/*
 * Factory keyed by an id: create asks BufferPool to allocate a buffer for that id, while build and
 * convert delegate to VoidAdapter with this supplier.
 */
package mobi.briderix.racing.android;

public final class ValueSupplier implements VoidFactory {

    public final int id;
    public ValueSupplier(int id) {
        this.id = id;
    }

    @Override
    public Object build(Void v) {
        return VoidAdapter.create(this, v);
    }

    @Override
    public Object convert(Object o) {
        return VoidAdapter.build(this, o);
    }

    @Override
    public final Object create() {
        return BufferPool.allocateBuffer(id);
    }
}
