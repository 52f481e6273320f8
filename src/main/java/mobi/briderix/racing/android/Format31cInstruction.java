/*
 * A dex instruction of format 31c that carries one register index and a reference payload, and
 * reports its format and reference details through the instruction interfaces.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class Format31cInstruction extends AbstractInstruction implements ResourceHandle {

  public static final Format FORMAT = Format.Format31c;
  public final int registerIndex;

  public final MarkerInterface4 payload;

  public Format31cInstruction(Opcode opcode, int count, MarkerInterface4 payload) {
    super(opcode);
    // Rejects a register number outside the one-byte range before storing it.
    this.registerIndex = Preconditions.checkByteRegister(count);
    this.payload = payload;
  }

  @Override
  public Format getFormat() {
    return FORMAT;
  }

  @Override
  public int count() {
    return this.registerIndex;
  }

  @Override
  public MarkerInterface4 getSlot() {
    return payload;
  }

  @Override
  public int getReferenceType() {
    return source.referenceType;
  }
}
