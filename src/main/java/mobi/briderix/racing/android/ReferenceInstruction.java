package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

/**
 * Format21c instruction with one target register and one reference; count() returns the register
 * and getReferenceType() the source's reference type.
 */
public class ReferenceInstruction extends AbstractInstruction implements
    ResourceHandle {
  public final static Format FORMAT = Format.Format21c;
  public final MarkerInterface4 reference;
  public final int registerA;

  public ReferenceInstruction(Opcode position, int targetRegister, MarkerInterface4 reference) {
    super(position);
    // The register number passes through Bits.checkRegister before it is stored.
    this.registerA = Preconditions.checkByteRegister(targetRegister);
    this.reference = reference;
  }
  
  @Override
  public Format getFormat() {
    return FORMAT;
  }
  
  @Override
  public MarkerInterface4 getSlot() {
    return reference;
  }
  
  @Override
  public int count() {
    return registerA;
  }
  
  @Override
  public int getReferenceType() {
    return source.referenceType;
  }
}
