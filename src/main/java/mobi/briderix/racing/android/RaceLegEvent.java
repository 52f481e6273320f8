package mobi.briderix.racing.android;

/**
 * Instruction view that reads its operands from the dex data view at fixed offsets from its index.
 * An unsigned byte at +1 is the count, and an unsigned short at +4 is size2. An unsigned short at
 * +2 is a reference index resolved through Checkpoints using opcodeInfo.count.
 */
public class RaceLegEvent extends Instruction implements DecalCommandSource {
    public RaceLegEvent(DexFile file, CursorSource section, int aOff) {
        super(file, section, aOff);
    }

    @Override
    public int getCount() {
        return dexFile.getDataView().readUbyte(this.index + 1);
    }

    @Override
    public MethodHandleInfo getSlot() {
        return Checkpoints.resolve(this.dexFile, this.opcodeInfo.count, this.dexFile.getDataView().readUshort(this.index + 2));
    }

    @Override
    public int size2() {
        return this.dexFile.getDataView().readUshort(this.index + 4);
    }

    @Override
    public int getReferenceType() {
        return this.opcodeInfo.count;
    }
}
