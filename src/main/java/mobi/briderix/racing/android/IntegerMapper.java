/*
 * Resolves item sets by Integer key through ItemSetRegistry, while getOrCreate and remove delegate
 * to ProtoHelper.
 */
package mobi.briderix.racing.android;

public final class IntegerMapper implements KeyResolver {

    @Override
    public Object getOrCreate(Object itemId) {
        return ProtoHelper.getOrReport(this, itemId);
    }

    @Override
    public Object remove(Object itemId) {
        return ProtoHelper.getOrThrow(this, itemId);
    }

    @Override
    public final Object find(Object object) {
        // The cast requires an Integer; any other key type throws ClassCastException.
        return ItemSetRegistry.getItemSet((Integer) object);
    }

}
