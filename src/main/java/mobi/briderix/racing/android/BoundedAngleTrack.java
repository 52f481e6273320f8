/*
 * Instruction decoder that reads both values from the byte after index: count from its low nibble
 * and size from its signed nibble.
 */
package mobi.briderix.racing.android;

public class BoundedAngleTrack extends InstructionDecoder implements CompositeListener {
    public BoundedAngleTrack(DexFile dexFile, CursorSource cursorSource, int index) {
        super(dexFile, cursorSource, index);
    }

    @Override
    public int count() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readByte(index + 1));
    }

    @Override
    public int size() {
        return NibbleUtils2.getSignedNibble(dexFile.getDataView().readByte(index + 1));
    }
}
