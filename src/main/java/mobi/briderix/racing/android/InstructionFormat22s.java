/*
 * An immutable 22s-format instruction with two register operands and a literal. regA and regB must
 * pass dexlib2's nibble-register check and the literal its short-literal check, so an out-of-range
 * value is rejected in the constructor. The literal comes back both as the narrow int and, widened
 * with its sign, as the long.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction22s;
import org.jf.dexlib2.util.Preconditions;

public class InstructionFormat22s extends AbstractInstruction implements Instruction22s {

	public static final Format format = Format.Format22s;

	public final int regA;
	public final int regB;
	public final int literal;

	public InstructionFormat22s(Opcode opcode, int regA, int regB, int literal) {
		super(opcode);

		this.regA = Preconditions.checkNibbleRegister(regA);
		this.regB = Preconditions.checkNibbleRegister(regB);
		this.literal = Preconditions.checkShortLiteral(literal);
	}

	@Override
	public Format getFormat() {
		return format;
	}

	@Override
	public int getNarrowLiteral() {
		return literal;
	}

	@Override
	public long getWideLiteral() {
		return literal;
	}

	@Override
	public int getRegisterB() {
		return regB;
	}

	@Override
	public int getRegisterA() {
		return regA;
	}
}
