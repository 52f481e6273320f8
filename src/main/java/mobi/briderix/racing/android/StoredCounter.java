/*
 * An Instruction whose numeric value is read from the dex file's data view: the int at index + 1
 * and the long at index + 2.
 */
package mobi.briderix.racing.android;

public class StoredCounter extends Instruction implements NumberValue {
    public StoredCounter(DexFile dexFile, CursorSource instruction, int bitness) {
        super(dexFile, instruction, bitness);
    }

    @Override
    public long getLongValue() {
        return this.dexFile.getDataView().readLong(this.index + 2);
    }

    @Override
    public int getIntValue() {
        return this.dexFile.getDataView().readInt(this.index + 1);
    }
}
