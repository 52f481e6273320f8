/*
 * Instruction view that reads three numbers from the data at fixed offsets past index: an unsigned
 * short at 1 and ints at 2 and 4.
 */
package mobi.briderix.racing.android;

public class ThreeValueRow extends Instruction implements RowMetrics {
  public ThreeValueRow(DexFile dexFile, CursorSource cursorSource, int index) {
    super(dexFile, cursorSource, index);
  }

  @Override
  public int getCount() {
    return dexFile.getDataView().readUnsignedShort(index + 1);
  }

  @Override
  public int getSlotCount() {
    return dexFile.getDataView().readInt(index + 2);
  }

  @Override
  public int size2() {
    return dexFile.getDataView().readInt(index + 4);
  }
}
