package mobi.briderix.racing.android;

/**
 * Reads operands of the instruction at index. The byte at index+1 is split into two nibbles, and a
 * 16-bit value is read at index+2.
 */
public class LengthPrefixedReader extends InstructionDecoder implements TuningHost {


    public LengthPrefixedReader(DexFile dexFile, CursorSource df, int offset) {
        super(dexFile, df, offset);
    }

    /**
     * Returns the high nibble of the byte after the current index.
     */
    @Override
    public int getSize() {
        return NibbleUtils2.getHighNibble(dexFile.getDataView().readByte(index + 1));
    }

    /**
     * Returns the low nibble of the byte after the current index.
     */
    @Override
    public int count() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readByte(index + 1));
    }

    @Override
    public int size() {
        return dexFile.getDataView().readShort(index + 2);
    }
}
