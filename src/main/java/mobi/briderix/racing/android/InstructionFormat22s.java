package mobi.briderix.racing.android;

public class InstructionFormat22s extends AbstractInstruction implements TwoRegisterLiteralInstruction {

	/**
	 * One static format object is shared by every instance.
	 */
	public static final InstructionFormat format = InstructionFormat.Format22s;

	public final int regA;
	public final int regB;
	public final int literal;

	/**
	 * Each value passes through a Bits check before it is stored, so an instance only ever holds
	 * values those checks accept.
	 */
	public InstructionFormat22s(CursorSource opcode, int regA, int regB, int literal) {
		super(opcode);

		this.regA = Bits.checkRegister(regA);
		this.regB = Bits.checkRegister(regB);
		this.literal = Bits.checkLiteral(literal);
	}

	@Override
	public InstructionFormat getFormat() {
		return format;
	}

	@Override
	public int size() {
		return literal;
	}

	@Override
	public int getSize() {
		return regB;
	}

	@Override
	public int count() {
		return regA;
	}
}
