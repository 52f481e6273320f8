package mobi.briderix.racing.android;

/**
 * Instruction format 22c.
 */
public class Format22cInstruction extends BaseFormat implements CompositeStream {

  public static final InstructionFormat FORMAT = InstructionFormat.Format22c;

  public final int registerA;
  public final int registerB;
  public final MarkerInterface4 payload;

  public Format22cInstruction(CursorSource opcode, int registerA, int registerB, MarkerInterface4 payload) {
    super(opcode);
    // Both registers go through Bits.checkRegister, and its return value is what gets stored.
    this.registerA = Bits.checkRegister(registerA);
    this.registerB = Bits.checkRegister(registerB);
    // The payload is stored unchecked and may be null.
    this.payload = payload;
  }

  @Override
  public InstructionFormat getFormat() {
    return FORMAT;
  }

  @Override
  public int getSize() {
    // The size comes from the opcode, not from this format.
    return opcode.size;
  }

  @Override
  public MarkerInterface4 getPayload() {
    return payload;
  }

  @Override
  public int getRegisterB() {
    return registerB;
  }

  @Override
  public int getRegisterA() {
    return registerA;
  }
}
