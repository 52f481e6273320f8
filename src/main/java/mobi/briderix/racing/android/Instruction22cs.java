package mobi.briderix.racing.android;

public class Instruction22cs extends AbstractInstruction implements CombinedListener {
   public static final InstructionFormat FORMAT;
   public final int registerA;
   public final int registerB;
   public final int index;

   public Instruction22cs(CursorSource source, int registerA, int registerB, int index) {
      super(source);
      // Both registers go through Bits.validateRegister; the index is stored unchecked.
      this.registerA = Bits.validateRegister(registerA);
      this.registerB = Bits.validateRegister(registerB);
      this.index = index;
   }

   @Override
   public int getRegisterA() {
      return this.registerA;
   }

   @Override
   public int getRegisterB() {
      return this.registerB;
   }

   @Override
   public int getIndex() {
      return this.index;
   }

   @Override
   public InstructionFormat getFormat() {
      return FORMAT;
   }

   static {
      // Every instance shares the single Format22cs value.
      FORMAT = InstructionFormat.Format22cs;
   }
}
