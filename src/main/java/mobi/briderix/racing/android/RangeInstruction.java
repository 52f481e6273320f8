package mobi.briderix.racing.android;

/**
 * Implementation of an instruction with a range of registers argument.
 */
public class RangeInstruction extends AbstractInstruction implements RegisterRangeInstruction {

    /** {@code non-null;} the format */
    public static final InstructionFormat format =
        InstructionFormat.Format3rmi;

    /**
     * Every instance reports Format3rmi.
     */
    public final int startRegister;

    public final int index;

    public final int offset;

    public RangeInstruction(CursorSource dex,
                           int startReg, int index, int offset) {
        super(dex);
        // Register and index are validated through Bits when constructed, while the offset is
        // stored without any check.
        this.startRegister = Bits.checkRegister(startReg);
        this.index = Bits.checkIndex(index);
        this.offset = offset;
    }

    /** {@inheritDoc} */
    @Override
    public InstructionFormat getFormat() {
        return format;
    }

    @Override
    public int getIndex() {
        return (int) index;
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public int getStartRegister() {
        return startRegister;
    }
}
