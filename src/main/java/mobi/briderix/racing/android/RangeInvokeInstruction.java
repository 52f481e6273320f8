package mobi.briderix.racing.android;

/**
 * Invoke instruction in the Format3rc layout, which names a contiguous run of registers by start
 * register and count.
 */
public class RangeInvokeInstruction extends AbstractInstruction implements DecalCommandSource {
    public static final InstructionFormat FORMAT = InstructionFormat.Format3rc;
    public final int registerCount;
    public final MarkerInterface4 reference;
    public final int startRegister;

    public RangeInvokeInstruction(CursorSource codeAddress, int startRegister, int registerCount, MarkerInterface4 reference) {
        super(codeAddress);
        // The start register and the count both pass through the Bits checks at construction.
        this.startRegister = Bits.checkRegister(startRegister);
        this.registerCount = Bits.checkRegisterCount(registerCount);
        this.reference = reference;
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }

    @Override
    public int getStartRegister() {
        return this.startRegister;
    }

    @Override
    public int getRegisterCount() {
        return this.registerCount;
    }

    @Override
    public int getOffset() {
        return source.offset;
    }

    @Override
    public MarkerInterface4 getReference() {
        return this.reference;
    }
}
