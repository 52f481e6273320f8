/*
 * Reads the operands of one instruction unit at index in the dex data: a byte at index+1 and
 * 16-bit values at index+2 and index+4.
 */
package mobi.briderix.racing.android;

public class PartStatsItem extends InstructionDecoder implements ColorCommandHolder {

    public PartStatsItem(DexFile dexFile, CursorSource source, int index) {
        super(dexFile, source, index);
    }

    @Override
    public int getByteOperand() {
        return this.dexFile.getDataView().readByte(this.index + 1);
    }

    @Override
    public int getSecondWordOperand() {
        return this.dexFile.getDataView().readShort(this.index + 4);
    }

    @Override
    public int getFirstWordOperand() {
        return this.dexFile.getDataView().readShort(this.index + 2);
    }
}
