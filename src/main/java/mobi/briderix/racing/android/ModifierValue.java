/*
 * Typed value whose getValue builds a ConstantPoolMemberRef from the owner and an index read from
 * the section at the given position plus one.
 */
package mobi.briderix.racing.android;

public class ModifierValue extends AbstractTypedValue {

    public final DexFile owner;
    public final int index;

    public ModifierValue(final DexFile owner, final DexSection<? extends BufferReader> s, final int index) {
        this.owner = owner;
        this.index = s.readInt(index + 1);
    }

    public NamedTypedValue2 getValue() {
        return new ConstantPoolMemberRef(owner, index);
    }
}
