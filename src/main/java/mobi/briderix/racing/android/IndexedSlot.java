/*
 * Operand decoder that reads its two values from the file's data view at fixed offsets past the
 * instruction index: a unit at index + 1 and a word at index + 2.
 */
package mobi.briderix.racing.android;

public class IndexedSlot extends InstructionDecoder implements TwoValueOperand {
    public IndexedSlot(DexFile dexFile, CursorSource byteStream, int currentPosition) {
        super(dexFile, byteStream, currentPosition);
    }

    @Override
    public int getWordValue() {
        return this.dexFile.getDataView().readWord(this.index + 2);
    }

    @Override
    public int getUnitValue() {
        return this.dexFile.getDataView().readUnit(this.index + 1);
    }
}
