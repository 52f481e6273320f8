/*
 * Pairs a DexFile with an int read from a DexSection, and builds a MethodDescriptor3 from them on
 * each getValue call.
 */
package mobi.briderix.racing.android;

public class ValueSource3 extends ComparableValue5 {
    public final DexFile owner;
    public final int index;

    public ValueSource3(DexFile owner, DexSection<? extends BufferReader> section, int index) {
        this.owner = owner;
        // The stored index is the int read at index + 1, not the argument itself.
        this.index = section.readInt(index + 1);
    }

    @Override
    public MethodSignature3 getValue() {
        return new MethodDescriptor3(owner, index);
    }
}
