package mobi.briderix.racing.android;

/**
 * Instruction with up to five register arguments and two references.
 */
public class Instruction45cc extends BaseFormat implements MergeableSource {
    public static final InstructionFormat FORMAT = InstructionFormat.Format45cc;
    public final int registerCount;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;
    public final int registerH;
    public final MarkerInterface4 methodReference;
    public final MarkerInterface4 secondReference;

    public Instruction45cc(Opcode opcode, int registerCount, int registerD, int registerE, int registerF, int registerG, int registerH, MarkerInterface4 methodReference, MarkerInterface4 secondReference) {
        super(opcode);
        // The count is checked first. Registers past the count are not validated and are stored as
        // 0.
        this.registerCount = Bits.checkRegisterCount(registerCount);
        // For example, with a count of 2 only D and E are checked and kept; F, G and H become 0
        // whatever was passed.
        this.registerD = registerCount > 0 ? Bits.checkRegister(registerD) : 0;
        this.registerE = registerCount > 1 ? Bits.checkRegister(registerE) : 0;
        this.registerF = registerCount > 2 ? Bits.checkRegister(registerF) : 0;
        this.registerG = registerCount > 3 ? Bits.checkRegister(registerG) : 0;
        this.registerH = registerCount > 4 ? Bits.checkRegister(registerH) : 0;
        this.methodReference = methodReference;
        this.secondReference = secondReference;
    }

    /**
     * Reference kinds come from the opcode, not from the references passed in.
     */
    @Override
    public int getReferenceType() {
        return opcode.referenceType;
    }

    @Override
    public int getReferenceType2() {
        return opcode.referenceType2;
    }

    @Override
    public int getRegisterCount() {
        return this.registerCount;
    }

    @Override
    public int getRegisterD() {
        return this.registerD;
    }

    @Override
    public int getRegisterE() {
        return this.registerE;
    }

    @Override
    public int getRegisterF() {
        return this.registerF;
    }

    @Override
    public int getRegisterG() {
        return this.registerG;
    }

    @Override
    public int getRegisterH() {
        return this.registerH;
    }

    @Override
    public MarkerInterface4 getMethodReference() {
        return this.methodReference;
    }

    @Override
    public MarkerInterface4 getSecondReference() {
        return this.secondReference;
    }

    @Override
    public InstructionFormat getFormat() {
        // Every instance reports the same shared format.
        return FORMAT;
    }
}
