/*
 * An instruction whose slot index is the value read from the data view two positions past its
 * index.
 */
package mobi.briderix.racing.android;

public class Slot extends Instruction implements SlotIndexed {
  public Slot(DexFile file, CursorSource cursor, int index) {
        super(file, cursor, index);
    }

    @Override
    public int getSlotIndex() {
        return this.dexFile.getDataView().readAt(this.index + 2);
    }
}
