package mobi.briderix.racing.android;

public class Instruction22b extends AbstractInstruction implements GarageDataSource {

	  /**
	   * Shared format constant that getFormat returns for every instance.
	   */
	  public static final InstructionFormat FORMAT = InstructionFormat.Format22b;

	  public final int regA;

	  public final int regB;

	  public final int literal;

	  public Instruction22b(final CursorSource cursorSource, final int regA, final int regB, final int literal) {
	    super(cursorSource);
	    // Each value goes through a Bits check before it is stored, so the final fields only ever
	    // hold checked values.
	    this.regA = Bits.checkRegister(regA);
	    this.regB = Bits.checkRegister(regB);
	    this.literal = Bits.checkLiteral(literal);
	  }

	  @Override
	  public InstructionFormat getFormat() {
	    return FORMAT;
	  }

	  @Override
	  public int getSize() {
	    return regB;
	  }

	  @Override
	  public int count() {
	    return regA;
	  }

	  @Override
	  public int size() {
	    return literal;
	  }
}
