/*
 * Holds an opcode with two register numbers and a literal, each range-checked by dexlib2's
 * Preconditions in the constructor. It exposes them through the GarageDataSource accessors: count
 * returns regA, getSize returns regB, and both size and getTimestamp return the literal.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class Instruction22b extends AbstractInstruction implements GarageDataSource {

	  public static final Format FORMAT = Format.Format22b;

	  public final int regA;

	  public final int regB;

	  public final int literal;

	  public Instruction22b(final Opcode cursorSource, final int regA, final int regB, final int literal) {
	    super(cursorSource);
	    // The checks run before assignment, so a value out of range makes the constructor throw
	    // and no instance is created.
	    this.regA = Preconditions.checkByteRegister(regA);
	    this.regB = Preconditions.checkByteRegister(regB);
	    this.literal = Preconditions.checkByteLiteral(literal);
	  }

	  @Override
	  public Format getFormat() {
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

	  @Override
	  public long getTimestamp() {
	    return literal;
	  }
}
