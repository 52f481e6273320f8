/*
 * Holds a string index read from a DEX section and resolves it through the DexFile's string list
 * each time getValue is called.
 */
package mobi.briderix.racing.android;

public class StringEncodedValue extends AbstractKeyedValue {

    public final DexFile dex;
    public final int stringIndex;

    public StringEncodedValue(DexFile dexFile, DexSection<? extends BufferReader> dexSection, int i2) {
        this.dex = dexFile;
        // The index is read at position i2 + 1 of the section.
        this.stringIndex = dexSection.readIndex(i2 + 1);
    }

    @Override
    public String getValue() {
        return dex.getStrings().get(stringIndex);
    }
}
