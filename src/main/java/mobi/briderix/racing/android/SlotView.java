package mobi.briderix.racing.android;

/**
 * The data associated with one slot.
 */
public class SlotView extends InstructionDecoder implements MarkerContract2 {

  public SlotView(DexFile dexFile, CursorSource data, int index) {
    super(dexFile, data, index);
  }

  /**
   * Returns the slot's value.
   */
  @Override
  public int getValue() {
    // Reads the unsigned short at index + 2 in the file's data view.
    return dexFile.getDataView().readUnsignedShort(index + 2);
  }
}
