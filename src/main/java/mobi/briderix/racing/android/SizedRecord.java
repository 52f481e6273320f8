/*
 * Reads its size and count from the dex data view as ints located at its index plus 4 and its
 * index plus 2.
 */
package mobi.briderix.racing.android;

public class SizedRecord extends Instruction implements ContentMarker {
    public SizedRecord(DexFile dexFile, CursorSource cursorSource, int n) {
        super(dexFile, cursorSource, n);
    }

    @Override
    public int getSize() {
        return this.dexFile.getDataView().readInt(this.index + 4);
    }

    @Override
    public int count() {
        return this.dexFile.getDataView().readInt(this.index + 2);
    }
}
