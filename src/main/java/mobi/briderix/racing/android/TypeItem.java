/*
 * Instruction that reports its opcode id as its reference type and reads its operands from the
 * data view after index: the count at index + 1, and at index + 2 the entry that Checkpoints
 * resolves into a slot.
 */
package mobi.briderix.racing.android;

public class TypeItem extends Instruction implements ResourceHandle {

    public TypeItem(DexFile dexFile, CursorSource source, int location) {
        super(dexFile, source, location);
    }

    @Override
    public MarkerInterface4 getSlot() {
        return Checkpoints.resolve(dexFile, opcodeInfo.id, dexFile.getDataView().getEntry(index + 2));
    }

    @Override
    public int count() {
        return dexFile.getDataView().getInt(index + 1);
    }

    @Override
    public int getReferenceType() {
        return opcodeInfo.id;
    }
}
