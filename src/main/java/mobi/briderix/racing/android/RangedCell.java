/*
 * An instruction whose code unit after index packs two 4-bit fields: getSize reads the high nibble
 * of that unit and count reads the low nibble.
 */
package mobi.briderix.racing.android;

public class RangedCell extends Instruction implements DualNibbleInstruction {
    public RangedCell(DexFile dexFile, CursorSource offset, int opcode) {
        super(dexFile, offset, opcode);
    }

    @Override
    public int getSize() {
        return NibbleUtils2.getHighNibble(dexFile.getBuffer().readUnit(this.index + 1));
    }

    @Override
    public int count() {
        return NibbleUtils2.getLowNibble(dexFile.getBuffer().readUnit(this.index + 1));
    }
}
