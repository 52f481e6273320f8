/*
 * Dex instruction in format 22t, with two register operands and a branch target label that is
 * passed to the offset-instruction base.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction22t;
import org.jf.dexlib2.util.Preconditions;

public class RegisterPairInstruction extends OffsetInstruction implements Instruction22t {
  public static final Format FORMAT = Format.Format22t;

  public final int registerA;
  public final int registerB;

  public RegisterPairInstruction(Opcode location, int registerA, int registerB,
                                 PlacedLabel target) {
    super(location, target);
    // Each register must fit in a nibble, 0 to 15, or the check rejects it, because 22t packs both
    // registers into a single byte.
    this.registerA = Preconditions.checkNibbleRegister(registerA);
    this.registerB = Preconditions.checkNibbleRegister(registerB);
  }

  @Override
  public Format getFormat() { return FORMAT; }
  @Override public int getRegisterA() { return this.registerA; }
  @Override public int getRegisterB() { return this.registerB; }
}
