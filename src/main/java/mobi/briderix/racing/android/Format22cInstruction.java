/*
 * Immutable instruction in format 22c that carries two register fields and a payload object. Both
 * registers pass through Preconditions.checkNibbleRegister when constructed. The interface methods
 * read these fields directly: getSlot returns the payload, count returns registerA, getSize
 * returns registerB, and the reference type comes from the opcode.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;

/**
 * Instruction format 22c.
 */
public class Format22cInstruction extends ImmutableInstruction implements CompositeStream {

  public static final Format FORMAT = Format.Format22c;

  public final int registerA;
  public final int registerB;
  public final MarkerInterface4 payload;

  public Format22cInstruction(Opcode opcode, int registerA, int registerB, MarkerInterface4 payload) {
    super(opcode);
    this.registerA = Preconditions.checkNibbleRegister(registerA);
    this.registerB = Preconditions.checkNibbleRegister(registerB);
    this.payload = payload;
  }

  @Override
  public Format getFormat() {
    return FORMAT;
  }

  @Override
  public int getReferenceType() {
    return opcode.referenceType;
  }

  @Override
  public MarkerInterface4 getSlot() {
    return payload;
  }

  @Override
  public int getSize() {
    return registerB;
  }

  @Override
  public int count() {
    return registerA;
  }
}
