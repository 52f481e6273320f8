/*
 * Reads three numeric fields from the file's data view at fixed offsets after index. It answers
 * the size and count queries without keeping any state of its own.
 */
package mobi.briderix.racing.android;

public class DataRecord extends Instruction
        implements GarageDataSource {
    public DataRecord(DexFile file, CursorSource shortCursor, int base) {
        super(file, shortCursor, base);
    }

    @Override
    public int getSize() {
        return dexFile.getDataView().readShort(index + 2);
    }

    @Override
    public int count() {
        return dexFile.getDataView().readShort(index + 1);
    }

    @Override
    public int size() {
        return dexFile.getDataView().readInt(index + 3);
    }

}
