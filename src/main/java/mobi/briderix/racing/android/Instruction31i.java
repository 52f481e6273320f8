package mobi.briderix.racing.android;

/**
 * Implementation class for the 31i instruction format.
 */
public class Instruction31i extends AbstractInstruction implements ScoredSource {

    /** {@code non-null;} instruction format */
    public static final InstructionFormat format = InstructionFormat.Format31i;

    /** register index */
    public final int register;

    /** literal bit pattern */
    public final int literal;

    /**
     * Constructs an instance.
     *
     * @param source source position
     * @param register register index
     * @param literal literal value
     */
    public Instruction31i(CursorSource source, int register, int literal) {
        super(source);
        // The register index is validated by Bits.checkRegister. The literal is kept as given,
        // with any int bit pattern allowed.
        this.register = Bits.checkRegister(register);
        this.literal = literal;
    }

    @Override
    public InstructionFormat getFormat() {
        // All instances share the single Format31i format.
        return format;
    }

    @Override
    public int getRegister() {
        return this.register;
    }

    @Override
    public int getLiteral() {
        return this.literal;
    }
}
