/*
 * Holds a DexFile and an index, and builds a method descriptor from them on request.
 */
package mobi.briderix.racing.android;

public class ValueProvider3 extends ComparableValue3 {

    public final DexFile owner;

    public final int index;

    public ValueProvider3(final DexFile owner, final DexSection<? extends BufferReader> section, int position) {
        this.owner = owner;
        // The index is read from the section's offset at the slot after the given position.
        this.index = section.readOffset(position + 1);
    }

    @Override
    public MethodDescriptor2 getValue() {
        // Each call builds a new ProtoMethodInfo.
        return new ProtoMethodInfo(owner, index);
    }
}
