/*
 * Decodes one instruction from the dex data at this.index. It reads a short count at offset 1 and
 * ints at offsets 2, 4 and 6. The ints at offsets 2 and 6 are turned into references by
 * MarkerFactory, using the opcode's primary and secondary types.
 */
package mobi.briderix.racing.android;

public class TimedSlot extends InstructionDecoder implements ServiceContract
{
    public TimedSlot(final DexFile dexFile, final CursorSource reader, final int index) {
        super(dexFile, reader, index);
    }
    
    @Override
    public int getCount() {
        return this.dexFile.getDataView().readShort(this.index + 1);
    }
    
    @Override
    public MarkerInterface4 getSlot() {
        // The reference at offset 2 uses the primary type, matching getReferenceType.
        return MarkerFactory.create(this.dexFile, this.opcodeInfo.primaryType, this.dexFile.getDataView().readInt(this.index + 2));
    }
    
    @Override
    public int size() {
        return this.opcodeInfo.secondaryType;
    }
    
    @Override
    public MarkerInterface4 current() {
        // The reference at offset 6 uses the secondary type.
        return MarkerFactory.create(this.dexFile, this.opcodeInfo.secondaryType, this.dexFile.getDataView().readInt(this.index + 6));
    }
    
    @Override
    public int size2() {
        return this.dexFile.getDataView().readInt(this.index + 4);
    }
    
    @Override
    public int getReferenceType() {
        return this.opcodeInfo.primaryType;
    }
}
