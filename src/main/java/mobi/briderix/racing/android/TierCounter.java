/*
 * An Instruction that reads its operand units from the dex file's data view. readUnit1 reads a
 * signed short one position past index, and readUnit2 reads an unsigned short two positions past
 * it.
 */
package mobi.briderix.racing.android;

public class TierCounter extends Instruction implements ConfigurableScreen {

    public TierCounter(DexFile dexFile, CursorSource cursorSource, int startIndex) {
        super(dexFile, cursorSource, startIndex);
    }

    @Override
    public int readUnit1() {
        return dexFile.getDataView().readShort(index + 1);
    }

    @Override
    public int readUnit2() {
        return dexFile.getDataView().readUnsignedShort(index + 2);
    }
}
