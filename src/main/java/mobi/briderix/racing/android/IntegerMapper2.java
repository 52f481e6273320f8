/*
 * KeyResolver that treats keys as integer indices into an IndexLookup. getOrCreate and remove pass
 * this resolver to ProtoHelper helpers.
 */
package mobi.briderix.racing.android;

public final class IntegerMapper2 implements KeyResolver {
    public final IndexLookup source;

    public IntegerMapper2(IndexLookup source) {
        this.source = source;
    }

    @Override
    public Object getOrCreate(Object key) {
        return ProtoHelper.getOrReport(this, key);
    }

    @Override
    public Object remove(Object item) {
        return ProtoHelper.getOrThrow(this, item);
    }

    @Override
    public final Object find(Object id) {
        // id must be an Integer: any other type throws ClassCastException, and null fails on
        // unboxing.
        return source.getByIndex((Integer) id);
    }
}
