/*
 * nextValue reads the data view entry just after this instruction's index, at index + 1.
 */
package mobi.briderix.racing.android;

public class NextIndexProvider extends Instruction implements NextValueSource {

    public NextIndexProvider(DexFile dexFile, CursorSource cursorSource, int n) {
        super(dexFile, cursorSource, n);
    }

    @Override
    public int nextValue() {
        return dexFile.getDataView().valueAt(index + 1);
    }
}
