package mobi.briderix.racing.android;

public class RegisterPairInstruction extends OffsetInstruction implements SessionBridge {
  public static final InstructionFormat FORMAT = InstructionFormat.Format22t;

  public final int registerA;
  public final int registerB;

  public RegisterPairInstruction(CursorSource location, int registerA, int registerB,
                                 PlacedLabel target) {
    super(location, target);
    // Both registers are checked before being stored.
    this.registerA = Bits.checkRegister(registerA);
    this.registerB = Bits.checkRegister(registerB);
  }

  @Override
  public InstructionFormat getFormat() { return FORMAT; }
  /**
   * count() returns registerA and getSize() returns registerB; these interface methods carry the
   * two registers.
   */
  @Override public int count() { return this.registerA; }
  @Override public int getSize() { return this.registerB; }
}
