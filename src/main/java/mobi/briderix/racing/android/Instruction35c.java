package mobi.briderix.racing.android;

public class Instruction35c extends AbstractInstruction implements ScreenLayer2 {
    public static final InstructionFormat FORMAT = InstructionFormat.Format35c;

    public final int registerCount;
    public final int registerC;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;
    public final MarkerInterface4 reference;

    /**
     * The guards test the raw registerCount argument, not the value stored through Bits.lowNibble.
     * Slots past the count are stored as 0 whatever is passed. For example, a count of 2 keeps C
     * and D and zeroes E, F and G.
     */
    public Instruction35c(
            CursorSource cache, int registerCount, int registerC, int registerD,
            int registerE, int registerF, int registerG, MarkerInterface4 reference) {
        super(cache);

        this.reference = reference;
        this.registerCount = Bits.lowNibble(registerCount);
        this.registerC = registerCount > 0 ? Bits.toRegister(registerC) : 0;
        this.registerD = registerCount > 1 ? Bits.toRegister(registerD) : 0;
        this.registerE = registerCount > 2 ? Bits.toRegister(registerE) : 0;
        this.registerF = registerCount > 3 ? Bits.toRegister(registerF) : 0;
        this.registerG = registerCount > 4 ? Bits.toRegister(registerG) : 0;
    }

    @Override
    public InstructionFormat getFormat() {
        return FORMAT;
    }

    @Override
    public MarkerInterface4 getSlot() {
        return reference;
    }

    @Override
    public int getOpcode() {
        // The opcode field comes from AbstractInstruction.
        return opcode.value;
    }

    @Override
    public int getRegisterC() {
        return registerC;
    }

    @Override
    public int getRegisterD() {
        return registerD;
    }

    @Override
    public int getRegisterE() {
        return registerE;
    }

    @Override
    public int getRegisterF() {
        return registerF;
    }

    @Override
    public int getRegisterG() {
        return registerG;
    }

    @Override
    public int getRegisterCount() {
        return registerCount;
    }
}
