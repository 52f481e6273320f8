package mobi.briderix.racing.android;

/**
 * Format21c instruction with one target register and one reference; count() returns the register
 * and getCount3() the source's count.
 */
public class ReferenceInstruction extends AbstractInstruction implements
    Countable {
  public final static InstructionFormat FORMAT = InstructionFormat.Format21c;
  public final MarkerInterface4 reference;
  public final int registerA;

  public ReferenceInstruction(CursorSource position, int targetRegister, MarkerInterface4 reference) {
    super(position);
    // The register number passes through Bits.checkRegister before it is stored.
    this.registerA = Bits.checkRegister(targetRegister);
    this.reference = reference;
  }
  
  @Override
  public InstructionFormat getFormat() {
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
  public int getCount3() {
    return source.count;
  }
}
