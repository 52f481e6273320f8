/*
 * Reads an instruction's operands from the dex data view. The byte after the opcode holds the
 * register, and the next one holds the reference index, which is resolved by the opcode's
 * reference type.
 */
package mobi.briderix.racing.android;

public class SlotOperand extends Instruction implements ClanTarget {

    public SlotOperand(DexFile dexFile, CursorSource cursor, int opOffset) {
        super(dexFile, cursor, opOffset);
    }

    @Override
    public MarkerInterface4 getReference() {
        return Checkpoints.resolve(dexFile, opcodeInfo.referenceType,
                dexFile.getDataView().get(offset + 2));
    }

    @Override
    public int getRegister() {
        // Masking with 0xFF keeps the low eight bits as an unsigned value from 0 to 255.
        return dexFile.getDataView().get(offset + 1) & 0xFF;
    }

    @Override
    public int getReferenceType() {
        return opcodeInfo.referenceType;
    }
}
