package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

/**
 * Implementation class for the 31i instruction format.
 */
public class Instruction31i extends AbstractInstruction implements ScoredSource {

    /** {@code non-null;} instruction format */
    public static final Format format = Format.Format31i;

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
    public Instruction31i(Opcode source, int register, int literal) {
        super(source);
        // The register index is validated by Bits.checkRegister. The literal is kept as given,
        // with any int bit pattern allowed.
        this.register = Preconditions.checkByteRegister(register);
        this.literal = literal;
    }

    @Override
    public Format getFormat() {
        // All instances share the single Format31i format.
        return format;
    }

    @Override
    public int count() {
        return this.register;
    }

    @Override
    public int size() {
        return this.literal;
    }

    @Override
    public long getTimestamp() {
        return this.literal;
    }
}
