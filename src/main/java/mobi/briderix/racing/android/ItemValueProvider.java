/*
 * Stores an index read from a DexSection at offset + 1. Each getValue call wraps that index,
 * together with the owning file, in a new ConstantPoolMemberRef.
 */
package mobi.briderix.racing.android;

public class ItemValueProvider extends ValueProviderBase {
    public final DexFile owner;
    public final int index;

    public ItemValueProvider(DexFile owner, DexSection<? extends BufferReader> section, int offset) {
        this.owner = owner;
        this.index = section.readIntAt(offset + 1);
    }

    @Override
    public NamedTypedValue2 getValue() {
        return new ConstantPoolMemberRef(owner, index);
    }
}
