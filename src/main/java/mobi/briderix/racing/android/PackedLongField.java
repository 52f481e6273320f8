/*
 * Instruction subclass that reads values from the dex file's data view at offsets past its index.
 * getInt reads at index plus 1 and getShort at index plus 2, and getLong shifts that short into
 * the top 16 bits.
 */
package mobi.briderix.racing.android;

public class PackedLongField extends Instruction implements ListenerHub {

    public PackedLongField(DexFile dexFile, CursorSource source, int offset) {
        super(dexFile, source, offset);
    }

    @Override
    public long getLong() {
        // The short is sign-extended before the shift, so 0x0001 gives 0x0001000000000000, and the
        // low 48 bits are always zero.
        return ((long) getShort()) << 48;
    }

    @Override
    public int getInt() {
        return dexFile.getDataView().readInt(index+1);
    }

    @Override
    public short getShort() {
        // The narrowing cast keeps the low 16 bits as a signed short.
        return (short) dexFile.getDataView().readShort(index+2);
    }
}
