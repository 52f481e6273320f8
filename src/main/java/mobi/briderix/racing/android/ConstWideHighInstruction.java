package mobi.briderix.racing.android;

public class ConstWideHighInstruction extends AbstractInstruction implements ListenerHub {
  public final int register;
  public final long literal;

  public ConstWideHighInstruction(CursorSource opcode, int unit0, long unit1) {
    super(opcode);
    this.register = Bits.checkRegister(unit0);
    this.literal = Bits.checkLiteral(unit1);
  }

  @Override
  public InstructionFormat getFormat() {
    return FORMAT;
  }

  @Override
  public long getTimestamp() {
    return literal;
  }

  @Override
  public int count() {
    return register;
  }

  @Override
  public short getLiteralHigh() {
    // The top 16 bits of the literal: 0x1234_0000_0000_0000 gives 0x1234, and the lower 48 bits
    // are dropped.
    return (short) (this.literal >>> 48);
  }

  public static final InstructionFormat FORMAT = InstructionFormat.Format21lh;
}
