/*
 * Reads two values from the dex data view just past this instruction's index: an unsigned byte at
 * index + 1 for getNextLevel and an unsigned 16-bit value at index + 2 for getSecondNextLevel.
 */
package mobi.briderix.racing.android;

public class ChainedLevelSlot extends InstructionDecoder implements LevelSlotContract {

    public ChainedLevelSlot(DexFile dexData, CursorSource cursorSource, int i) {
        super(dexData, cursorSource, i);
    }

    @Override
    public int getNextLevel() {
        return this.dexFile.getDataView().readUnsignedByte(this.index + 1);
    }

    @Override
    public int getSecondNextLevel() {
        return this.dexFile.getDataView().readUnsignedShort(this.index + 2);
    }
}
