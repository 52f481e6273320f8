/*
 * An immutable dexlib2 instruction in format 21lh that holds one byte-sized register and a 64-bit
 * hat literal. Both values pass through dexlib2 Preconditions checks in the constructor, so
 * out-of-range input fails when the instruction is built.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction21lh;
import org.jf.dexlib2.util.Preconditions;

public class ConstWideHighInstruction extends AbstractInstruction implements Instruction21lh {
  public final int register;
  public final long literal;

  public ConstWideHighInstruction(Opcode opcode, int unit0, long unit1) {
    super(opcode);
    this.register = Preconditions.checkByteRegister(unit0);
    this.literal = Preconditions.checkLongHatLiteral(unit1);
  }

  @Override
  public Format getFormat() {
    return FORMAT;
  }

  @Override
  public long getWideLiteral() {
    return literal;
  }

  @Override
  public int getRegisterA() {
    return register;
  }

  @Override
  public short getHatLiteral() {
    // The unsigned shift by 48 keeps only the top 16 bits. For example, the literal
    // 0x1234000000000000 gives the hat 0x1234.
    return (short) (this.literal >>> 48);
  }

  public static final Format FORMAT = Format.Format21lh;
}
