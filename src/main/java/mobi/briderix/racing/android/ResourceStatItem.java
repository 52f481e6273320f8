/*
 * Reads three int values from the dex data view at fixed offsets past the instruction's index:
 * count at index + 1, getSize at index + 2 and size at index + 3.
 */
package mobi.briderix.racing.android;

public class ResourceStatItem extends Instruction implements EventSourceBase {

    public ResourceStatItem(DexFile parent, CursorSource owner, int offset) {
        super(parent, owner, offset);
    }

    @Override
    public int size() {
        return dexFile.getDataView().readInt(index + 3);
    }

    @Override
    public int getSize() {
        return dexFile.getDataView().readInt(index + 2);
    }

    @Override
    public int count() {
        return dexFile.getDataView().readInt(index + 1);
    }
}
