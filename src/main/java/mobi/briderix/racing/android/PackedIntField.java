/*
 * Instruction view that reads its operands directly from the dex data at its offset. The unsigned
 * byte at offset+1 packs two 4-bit fields, the high nibble returned by getSize and the low nibble
 * by count. For example, 0x35 gives size 3 and count 5. getFlags returns the unsigned 16-bit value
 * at offset+2.
 */
package mobi.briderix.racing.android;

public class PackedIntField extends Instruction implements SessionBridge {

    @Override
    public int getFlags() {
        CursorSource data = this.dexFile.getDataView();
        return data.readUnsignedShort(mOffset + 2);
    }

    @Override
    public int getSize() {
        CursorSource view = this.dexFile.getDataView();
        return NibbleUtils2.getHighNibble(view.readUnsignedByte(mOffset + 1));
    }

    @Override
    public int count() {
        CursorSource data = this.dexFile.getDataView();

        int size = NibbleUtils2.getLowNibble(data.readUnsignedByte(mOffset + 1));
        return size;
    }

    public PackedIntField(DexFile dexFile, CursorSource data, int offset) {
        super(dexFile, data, offset);
    }
}
