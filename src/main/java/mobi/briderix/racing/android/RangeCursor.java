/*
 * Decodes an entry through InstructionDecoder, reading its values from the dex file's data view at
 * the two positions after its own index. count() reads index+1 and size() reads index+2.
 */
package mobi.briderix.racing.android;

public class RangeCursor extends InstructionDecoder implements ScoredSource {
  public RangeCursor(DexFile dexFile, CursorSource cursorSource, int i) {
    super(dexFile, cursorSource, i);
  }

  @Override // mobi.briderix.racing.android.InstructionDecoder
  public int count() {
    return this.dexFile.getDataView().readCount(this.index + 1);
  }

  @Override // mobi.briderix.racing.android.InstructionDecoder
  public int size() {
    return this.dexFile.getDataView().readSize(this.index + 2);
  }
}
