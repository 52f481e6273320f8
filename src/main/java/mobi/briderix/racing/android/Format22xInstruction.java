package mobi.briderix.racing.android;

public class Format22xInstruction extends AbstractInstruction implements RegisterPairInstruction
{
    public static final InstructionFormat FORMAT = InstructionFormat.Format22x;

    /**
     * The first register operand
     */
    public final int registerA;

    /**
     * The second register operand
     */
    public final int literal;

    public Format22xInstruction(CursorSource locals, int firstWord, int secondWord)
    {
        super(locals);

        // Each word goes through its own Bits check: the first as a byte register, the second as a
        // short register.
        registerA = Bits.checkByteRegister(firstWord);
        literal = Bits.checkShortRegister(secondWord);
    }

    @Override public InstructionFormat getFormat() {
        return FORMAT;
    }

    @Override
    public int getRegisterA() {
        return registerA;
    }

    @Override
    public int getRegisterB() {
        // Register B is the value read from the second word.
        return literal;
    }
}
