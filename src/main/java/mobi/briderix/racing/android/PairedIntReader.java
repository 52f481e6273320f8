package mobi.briderix.racing.android;

/**
 * Reads two operands packed into the byte after index, and an int at index + 2.
 */
public class PairedIntReader extends InstructionDecoder implements CombinedListener {
    public PairedIntReader(DexFile dexFile, CursorSource cursorSource, int instructionIndex) {
        super(dexFile, cursorSource, instructionIndex);
    }

    /**
     * Returns the high nibble of the value stored right after the current position.
     */
    @Override
    public int getSize() {
        return NibbleUtils2.getHighNibble(dexFile.getDataView().readByte(index + (int)1));
    }

    /**
     * Returns the low nibble of the value stored right after the current position.
     */
    @Override
    public int count() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readByte(index + (int)1));
    }

    @Override
    public int getCount() {
        // The int starts two bytes past index, just after the nibble byte.
        return dexFile.getDataView().readInt(index + (int)2);
    }
}
