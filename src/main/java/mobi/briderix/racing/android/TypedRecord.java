/*
 * An immutable dexlib2 instruction in format 51l. It holds an 8-bit register, returned as register
 * A, and a 64-bit literal, returned as the wide literal.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction51l;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;

public class TypedRecord extends ImmutableInstruction implements Instruction51l {
	public static final Format FORMAT = Format.Format51l;

	public final int typeIndex;
	public final long stamp;

	public TypedRecord(Opcode ruleSet, int typeIndex, long stamp) {
		super(ruleSet);
		// checkByteRegister rejects values outside the 8-bit register range, so an instruction
		// with a bad register is never built.
		this.typeIndex = Preconditions.checkByteRegister(typeIndex);
		this.stamp = stamp;
	}

	@Override
	public Format getFormat() {
		return FORMAT;
	}

	@Override
	public long getWideLiteral() {
		return stamp;
	}

	@Override
	public int getRegisterA() {
		return typeIndex;
	}
}
