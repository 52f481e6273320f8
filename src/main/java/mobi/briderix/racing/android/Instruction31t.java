package mobi.briderix.racing.android;

/**
 * An instruction with one register and a branch offset to a label, in format 31t.
 */
public class Instruction31t extends OffsetInstruction implements LevelSlotContract {

    public static final InstructionFormat FORMAT = InstructionFormat.Format31t;
    public final int register;

    public Instruction31t(CursorSource opcode, int register, PlacedLabel offsetTarget) {
        super(opcode, offsetTarget);
        // The register is stored only after Bits.mask is applied.
        this.register = Bits.mask(register);
    }

    public InstructionFormat getFormat() {
        return FORMAT;
    }

    public int getRegister() {
        return register;
    }
}
