package mobi.briderix.racing.android;

/**
 * A Format12x instruction with both registers decoded from the constructor arguments.
 */
public class TwoRegisterInstruction extends BaseFormat implements InstructionContract {
    public static final InstructionFormat FORMAT = InstructionFormat.Format12x;
    public final int registerA;
    public final int registerB;

    public TwoRegisterInstruction(CursorSource input, int opcode, int second) {
        super(input);
        this.registerA = Bits.toRegister(opcode);
        this.registerB = Bits.toRegister(second);
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }

    /**
     * getSize returns registerB and count returns registerA.
     */
    @Override
    public int getSize() {
        return this.registerB;
    }

    @Override
    public int count() {
        return this.registerA;
    }
}
