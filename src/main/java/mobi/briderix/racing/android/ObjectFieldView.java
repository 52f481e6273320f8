/*
 * Reads the operands of one instruction from the dex data at index. Byte index+1 holds the
 * register count in its high nibble and register G in its low nibble. Bytes index+4 and index+5
 * hold registers C, D, E and F as nibbles. The unsigned 16-bit values at index+2 and index+6 are
 * indexes that Checkpoints.makeReference resolves with the two reference types from source.
 */
package mobi.briderix.racing.android;

public class ObjectFieldView extends Instruction implements MergeableSource {

    public ObjectFieldView(DexFile file, CursorSource source, int i) {
        super(file, source, i);
    }

    @Override
    public int getRegisterCount() {
        // For example, byte 0x35 at index+1 gives a register count of 3 and register G of 5.
        return NibbleUtils.highNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 1));
    }

    @Override
    public int getRegisterC() {
        return NibbleUtils.lowNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 4));
    }

    @Override
    public int getRegisterG() {
        return NibbleUtils.lowNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 1));
    }

    @Override
    public int getReferenceType2() {
        return this.source.referenceType2;
    }

    @Override
    public int getRegisterD() {
        return NibbleUtils.highNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 4));
    }

    @Override
    public int getRegisterF() {
        // In byte index+5, the high nibble is F and the low nibble is E.
        return NibbleUtils.highNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 5));
    }

    @Override
    public int getRegisterE() {
        return NibbleUtils.lowNibble(this.dexFile.getDataView().readUnsignedByte(this.index + 5));
    }

    @Override
    public int getReferenceType() {
        return this.source.referenceType;
    }

    @Override
    public MarkerInterface4 getReference() {
        DexFile dexFile = this.dexFile;
        return Checkpoints.makeReference(dexFile, this.source.referenceType, dexFile.getDataView().readUnsignedShort(this.index + 2));
    }

    @Override
    public MarkerInterface4 getReference2() {
        DexFile dexFile = this.dexFile;
        return Checkpoints.makeReference(dexFile, this.source.referenceType2, dexFile.getDataView().readUnsignedShort(this.index + 6));
    }
}
