/*
 * Resolves its type name from the DexFile type list by the stored index on every getType call,
 * caching nothing.
 */
package mobi.briderix.racing.android;

public class TypeReference extends TypedCharSequence {
    public final DexFile constantPool;
    public final int index;

    public TypeReference(DexFile constantPool, int index) {
        this.constantPool = constantPool;
        this.index = index;
    }

    @Override
    public String getType() {
        return constantPool.getTypes().get(index);
    }
}
