package mobi.briderix.racing.android;

public class Format31cInstruction extends AbstractInstruction implements ResourceHandle {

  public static final InstructionFormat FORMAT = InstructionFormat.Format31c;
  public final int registerIndex;

  public final MarkerInterface4 payload;

  public Format31cInstruction(CursorSource opcode, int count, MarkerInterface4 payload) {
    super(opcode);
    // The register goes through Bits.checkRegister before it is stored, so the value count()
    // returns has passed that check.
    this.registerIndex = Bits.checkRegister(count);
    this.payload = payload;
  }

  @Override
  public InstructionFormat getOpcode() {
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
  public int getCount3() {
    // Taken from the opcode, not from the payload.
    return opcode.referenceType;
  }
}
